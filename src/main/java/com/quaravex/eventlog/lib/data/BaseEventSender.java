/*
 * Turns an event name and a Bundle of parameters into a TrackingEvent and enqueues it on the
 * tracking API from AdConfigHolder. trackingEvent merges three layers into one JsonObject: the
 * cached device fields, then every bundle entry under its own key, then fixed keys, so a later
 * layer overwrites an earlier key of the same name. Gson maps the result onto TrackingEvent and
 * ignores keys that TrackingEvent does not declare. The outcome of the send goes to a
 * ResponseCallback that holds the event, the BaseEvent and the application context.
 */
package com.quaravex.eventlog.lib.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import c6.AdConfigHolder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaravex.eventlog.lib.models.AppDeviceInfo;
import com.quaravex.eventlog.lib.models.TrackingEvent;

import java.util.Locale;

/**
 * BaseEvent.push's tracking step: each logged event goes to the tracking endpoint as a
 * TrackingEvent; a ResponseCallback caches it in the local store when the send fails, for the sync
 * worker to send later.
 */
final class BaseEventSender {
    private static final Gson GSON = new Gson();
    /**
     * Built once per process on first use and reused for every event.
     */
    private static AppDeviceInfo deviceInfo;

    private BaseEventSender() {
    }

    static void send(BaseEvent event, Context context, String name, Bundle params) {
        ResponseCallback callback = new ResponseCallback();
        callback.outer = event;
        // The application context lives as long as the process, so the callback does not hold on
        // to an activity.
        callback.context = context.getApplicationContext();
        callback.event = trackingEvent(context, name, params);
        AdConfigHolder.trackingApi(context).sendEvent(callback.event).enqueue(callback);
    }

    /**
     * The device and app fields of AppDeviceInfo, the event's name and time, all its parameters as
     * a JSON text, and the parameters that TrackingEvent holds under the same names (action_*,
     * ad_*; active_day as action_day).
     */
    static TrackingEvent trackingEvent(Context context, String name, Bundle params) {
        JsonObject event = GSON.toJsonTree(deviceInfo(context)).getAsJsonObject();
        JsonObject eventParams = new JsonObject();
        for (String key : params.keySet()) {
            eventParams.add(key, GSON.toJsonTree(params.get(key)));
        }
        // A bundle key with the same JSON name as a device field replaces that field.
        eventParams.entrySet().forEach(param -> event.add(param.getKey(), param.getValue()));
        // Without active_day in the bundle the value is null, which JsonObject.add stores as
        // JsonNull.
        event.add("action_day", eventParams.get("active_day"));
        // These keys are written after the bundle's keys, so a parameter with the same name cannot
        // replace them; event_params is the whole parameter map as one string, for example {"a":1}
        // for an int a of 1.
        event.addProperty("event_name", name);
        event.addProperty("event_time", System.currentTimeMillis());
        event.addProperty("event_params", eventParams.toString());
        return GSON.fromJson(event, TrackingEvent.class);
    }

    /**
     * synchronized so that concurrent first calls build the info only once.
     */
    private static synchronized AppDeviceInfo deviceInfo(Context context) {
        if (deviceInfo == null) {
            AppDeviceInfo info = new AppDeviceInfo();
            info.platform = "android";
            info.bundleId = context.getPackageName();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(info.bundleId, 0);
                info.appVersion = packageInfo.versionName;
                info.appVersionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // the app's own package is always installed
            }
            info.deviceName = Build.DEVICE;
            // A smallest screen width of 600 dp or more counts as a tablet.
            info.deviceType = context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "phone";
            info.deviceModel = Build.MODEL;
            info.deviceBrand = Build.BRAND;
            info.osVersion = Build.VERSION.RELEASE;
            info.locale = Locale.getDefault().toString();
            info.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceInfo = info;
        }
        return deviceInfo;
    }
}
