// Stand-in for the crash-report SDK's report header, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** The header of a report: common, device, app, network and extra information about where it came from. */
public final class Header {
    private final Context context;
    /**
     * Filled in place by the fill methods; getJson hands out this same object, not a copy.
     */
    private final JSONObject json = new JSONObject();

    private Header(Context context) {
        this.context = context;
    }

    public static Header create(Context context) {
        return new Header(context);
    }

    public JSONObject getJson() {
        return this.json;
    }

    private void put(String key, Object value) {
        // org.json's put removes the key when the value is null, so a null versionName leaves
        // app_version out.
        try {
            this.json.put(key, value);
        } catch (JSONException ignored) {
            // keys are fixed and values are JSON types
        }
    }

    public static void fillCommonInfo(Header header) {
        // Milliseconds since the epoch at the moment the header is filled.
        header.put("timestamp", System.currentTimeMillis());
        header.put("package", header.context.getPackageName());
    }

    public void fillDeviceInfo() {
        put("os", "Android");
        put("os_version", Build.VERSION.RELEASE);
        put("os_api", Build.VERSION.SDK_INT);
        put("device_model", Build.MODEL);
        put("device_brand", Build.BRAND);
        put("device_manufacturer", Build.MANUFACTURER);
    }

    public void fillAppInfo() {
        try {
            // Flags 0 request the basic package info, which is enough for versionName and
            // versionCode.
            PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            put("app_version", info.versionName);
            put("version_code", info.versionCode);
        } catch (Exception e) {
            put("app_version", "unknown");
        }
    }

    @SuppressWarnings("deprecation")
    public void fillNetworkInfo() {
        // Stays none when no service, no active network or no connection is found.
        String access = "none";
        try {
            ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                // Every connected type other than Wi-Fi, ethernet included, is reported as mobile.
                access = network.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
            }
        } catch (Exception ignored) {
            // without the network-state permission the access stays "none"
        }
        put("access", access);
    }

    public static void fillExtraInfo(Header header) {
        // Application.getProcessName exists from API level 28, so this call needs that level or
        // higher.
        header.put("process", android.app.Application.getProcessName());
    }
}
