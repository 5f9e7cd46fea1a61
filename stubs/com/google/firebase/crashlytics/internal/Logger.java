// Stand-in for Firebase Crashlytics' internal Logger: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

/** Logs under Crashlytics' tag through android.util.Log. */
public class Logger {
    public static final String TAG = "FirebaseCrashlytics";

    private static final Logger DEFAULT_LOGGER = new Logger(TAG);

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void e(String text, Throwable throwable) {
        Log.e(this.tag, text, throwable);
    }

    public void d(String text) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, text, null);
        }
    }

    public void v(String text) {
        if (Log.isLoggable(this.tag, Log.VERBOSE)) {
            Log.v(this.tag, text, null);
        }
    }

    public void w(String text) {
        Log.w(this.tag, text, null);
    }
}
