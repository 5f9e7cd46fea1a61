// Stand-in for Firebase Crashlytics' CrashlyticsController, with the fields and helper under the minified
// names the merged code calls: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.FilenameFilter;

/**
 * Crash session control: b decides on data collection, e runs the work, g holds the files, m sends the
 * reports, r completes once the user chose whether unsent reports go out.
 */
public class CrashlyticsController {
    /** Session marker files (names starting with ".ae"). */
    public static final FilenameFilter t = (dir, name) -> name.startsWith(".ae");

    public final DataCollectionArbiter b;
    public final CrashlyticsBackgroundWorker e;
    public final FileStore g;
    public final SessionReportingCoordinator m;
    public final TaskCompletionSource<Void> r = new TaskCompletionSource<>();
    public volatile String currentSessionId;

    public CrashlyticsController(DataCollectionArbiter arbiter, CrashlyticsBackgroundWorker worker, FileStore fileStore,
            SessionReportingCoordinator coordinator) {
        this.b = arbiter;
        this.e = worker;
        this.g = fileStore;
        this.m = coordinator;
    }

    /** Opens the session with the given id (isOnDemand: opened for an on-demand report). */
    public static void a(CrashlyticsController controller, String sessionId, boolean isOnDemand) {
        Logger.getLogger().d("Opening a new session with ID " + sessionId + (isOnDemand ? " (on demand)" : ""));
        controller.currentSessionId = sessionId;
    }

    /**
     * Logs the app-exception events recorded before start-up to Analytics; no Analytics connector
     * is wired into this stand-in, so there is nothing to log.
     */
    public static void b(CrashlyticsController controller) {
    }
}
