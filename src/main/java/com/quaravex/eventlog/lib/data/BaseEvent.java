/*
 * The base class for analytics events. push adds the active day, the app run count and, when
 * getEventKey is not empty, an is_first_event flag to the bundle. It then logs the bundle to
 * Firebase and to BaseEventSender, records the key, and calls flushPending. Run counts and
 * first-event keys are lazily loaded from preferences into the AnalyticsManager singleton and
 * shared across events. When the manager's enabled flag is set, push only writes a debug log.
 * cacheEvent queues an unsent tracking event on the local storage executor.
 */
package com.quaravex.eventlog.lib.data;

import callbacks.BlurRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.AnalyticsManager;

import storage.UnsavedEditsBinding;

import com.quaravex.eventlog.lib.models.TrackingEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;

public class BaseEvent {
    private static final String ACTIVE_DAY_PARAM = "active_day";
    private static final String APP_RUN_COUNT_PARAM = "app_run_count";
    private static final String IS_FIRST_EVENT_PARAM = "is_first_event";
    private static final String TAG = "BaseEvent";
    protected Bundle bundle = new Bundle();
    protected String eventName = "";

    /**
     * The write is handed to the storage's executor instead of being done inline. The debug log
     * below runs right after queuing, not after the write finishes.
     */
    public static void cacheEvent(BaseEvent baseEvent, Context context, TrackingEvent trackingEvent) {
        baseEvent.getClass();
        UnsavedEditsBinding storage = UnsavedEditsBinding.getInstance(context);
        ((ExecutorService) storage.executor).execute(new BlurRunnable(14, storage, trackingEvent));
        Log.d(TAG, "cache Event to local -- " + trackingEvent.eventName);
    }

    /**
     * An empty key means subclasses that do not override this skip the is_first_event flag and
     * first-event recording.
     */
    public String getEventKey() {
        return "";
    }

    public void push(Context context) {
        // An empty name returns early, which also skips flushPending at the end.
        if (TextUtils.isEmpty(this.eventName)) {
            Log.e(TAG, "EventName cannot be empty");
            return;
        }
        if (!AnalyticsManager.getInstance().enabled) {
            try {
                String name = this.eventName;
                SharedPreferences sharedPreferences = AnalyticsManager.getPrefs(context);
                long storedInstallTime = sharedPreferences.getLong("first_install_time", -1L);
                long installTime = storedInstallTime;
                // On the first push the current time is saved, so the active day comes out as 0.
                if (storedInstallTime <= 0L) {
                    installTime = System.currentTimeMillis();
                    sharedPreferences.edit().putLong("first_install_time", installTime).apply();
                }
                // Integer division truncates. An install 3.5 days ago is 302,400,000 ms, which
                // gives day 3.
                int activeDays = (int)((System.currentTimeMillis() - installTime) / 86400000L);
                this.bundle.putString(ACTIVE_DAY_PARAM, String.valueOf(activeDays));
                AnalyticsManager manager = AnalyticsManager.getInstance();
                AnalyticsManager runCountOwner = AnalyticsManager.getInstance();
                // the run count is read from preferences on first use
                if (runCountOwner.appRunCount == -1) {
                    runCountOwner.appRunCount = AnalyticsManager.getPrefs(manager.application).getInt("app_run_count", 0);
                }
                this.bundle.putString(APP_RUN_COUNT_PARAM, String.valueOf(manager.appRunCount));
                String eventKey = this.getEventKey();
                if (!TextUtils.isEmpty(eventKey)) {
                    AnalyticsManager firstEventOwner = AnalyticsManager.getInstance();
                    // The set is filled from preferences once and then kept in memory.
                    if (firstEventOwner.firstEvents == null) {
                        (firstEventOwner.firstEvents = new HashSet<>()).addAll(AnalyticsManager.getPrefs(firstEventOwner.application).getStringSet("first_events", new HashSet<>()));
                    }
                    // This runs before recordFirstEvent below, so the flag shows whether the key
                    // was known before this push.
                    this.bundle.putBoolean(IS_FIRST_EVENT_PARAM, !firstEventOwner.firstEvents.contains(eventKey));
                }
                // Firebase and BaseEventSender receive the same bundle.
                FirebaseAnalytics.getInstance(context).logEvent(name, this.bundle);
                BaseEventSender.send(this, context, name, this.bundle);
                if (!TextUtils.isEmpty(eventKey)) {
                    AnalyticsManager.getInstance().recordFirstEvent(context, eventKey);
                }
            }
            catch (Exception exception) {
                Log.e(TAG, "push: error", exception);
            }
            if (AnalyticsManager.getInstance().debugLog) {
                StringBuilder message = new StringBuilder();
                message.append("push: ");
                message.append(this.eventName);
                message.append(" ");
                message.append(this.bundle.toString());
                Log.d(TAG, message.toString());
            }
        } else {
            StringBuilder message = new StringBuilder();
            message.append("push: ");
            message.append(this.eventName);
            message.append(" ");
            message.append(this.bundle.toString());
            Log.d(TAG, message.toString());
        }
        AnalyticsManager.getInstance().getClass();
        // This runs for both branches and is skipped only when the event name is empty.
        AnalyticsManager.getInstance().flushPending();
    }
}
