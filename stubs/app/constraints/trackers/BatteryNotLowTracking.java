// Stand-in for WorkManager internal (the log tag of the battery not low tracker), under the name the merged
// code calls.
package app.constraints.trackers;

import androidx.work.Logger;

public final class BatteryNotLowTracking {
    public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");

    private BatteryNotLowTracking() {
    }
}
