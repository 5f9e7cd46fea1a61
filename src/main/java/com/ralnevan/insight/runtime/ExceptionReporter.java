// Stand-in for the crash-report SDK's internal error reporter, under the name the app's copy of that SDK
// calls.
package com.ralnevan.insight.runtime;

import android.util.Log;

/** Records a failure inside the reporter itself under a tag (e.g. "NPTH_CATCH"). */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    /**
     * Logs at warning level under the tag CrashReporter, with the given tag as the message and the
     * throwable's stack trace.
     */
    public static void report(Throwable throwable, String tag) {
        Log.w("CrashReporter", tag, throwable);
    }
}
