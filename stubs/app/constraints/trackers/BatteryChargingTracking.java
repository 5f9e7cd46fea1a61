// Stand-in for WorkManager internal (the log tag of the battery charging tracker), under the name the merged
// code calls.
package app.constraints.trackers;

import androidx.work.Logger;

public final class BatteryChargingTracking {
    public static final String TAG = Logger.tagWithPrefix("BatteryChrgTracker");

    private BatteryChargingTracking() {
    }
}
