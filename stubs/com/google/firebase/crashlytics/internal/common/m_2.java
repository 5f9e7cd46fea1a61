// Stand-in for a Firebase Crashlytics internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package com.google.firebase.crashlytics.internal.common;

/** The part of the crash-report controller the merged code reaches: e is its background worker. */
public class m_2 {
    public final CrashlyticsBackgroundWorker e;

    public m_2(CrashlyticsBackgroundWorker worker) {
        this.e = worker;
    }

    /** Sends the cached crash reports on the given executor. */
    public interface ReportSender {
        void sendReports(java.util.concurrent.Executor executor);
    }

    /** The reporting coordinator that sends cached reports. */
    public ReportSender m;
    /** Completed once the unsent reports have been handled. */
    public final com.google.android.gms.tasks.TaskCompletionSource<Void> r = new com.google.android.gms.tasks.TaskCompletionSource<>();

    /**
     * Logs the app-exception events recorded before start-up to Analytics; no Analytics connector
     * is wired into this stand-in, so there is nothing to log.
     */
    public static void b(m_2 controller) {
    }
}
