// Stand-in for WorkManager internal (the log tag of the storage not low tracker), under the name the merged
// code calls.
package app.constraints.trackers;

import androidx.work.Logger;

public final class StorageNotLowTracking {
    public static final String TAG = Logger.tagWithPrefix("StorageNotLowTracker");

    private StorageNotLowTracking() {
    }
}
