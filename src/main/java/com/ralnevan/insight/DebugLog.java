// Stand-in for the crash-report SDK's debug log, under the name the app's copy of that SDK calls.
package com.ralnevan.insight;

import android.util.Log;

/** The reporter's own log; getInstance gives the shared one. */
public final class DebugLog {
    /**
     * Created when the class loads, so getInstance always returns this same object.
     */
    private static final DebugLog INSTANCE = new DebugLog();

    private DebugLog() {
    }

    public static DebugLog getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // Writes at debug level under the tag CrashReporter.
        Log.d("CrashReporter", message);
    }
}
