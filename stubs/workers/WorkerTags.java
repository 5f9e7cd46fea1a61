// Stand-in for a WorkManager internal (the log tag of ConstraintTrackingWorker), under the name the merged code calls.
package workers;

/** Log tags of the constraint tracking worker. */
public final class WorkerTags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private WorkerTags() {
    }
}
