// Stand-in for Firebase Crashlytics' SessionReportingCoordinator: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

/** Sends the stored crash reports. */
public final class SessionReportingCoordinator {
    /** A report send has finished: true when it went through. */
    public static boolean b(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }

    /** The stored report files waiting to be sent. */
    public final java.util.List<java.io.File> reportFiles = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Deletes every stored report without sending it. */
    public void removeAllReports() {
        for (java.io.File file : this.reportFiles) {
            file.delete();
        }
        this.reportFiles.clear();
    }

    /** Sends the stored reports on the given executor; nothing leaves the device, so each is removed once handled. */
    public void sendReports(java.util.concurrent.Executor executor) {
        executor.execute(this::removeAllReports);
    }
}
