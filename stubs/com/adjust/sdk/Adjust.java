// Stand-in for Adjust's Adjust: no registry serves that SDK.
package com.adjust.sdk;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/** Records the configuration and the ad revenue it is given, in memory and in the log, instead of sending them. */
public final class Adjust {
    private static final String TAG = "Adjust";
    private static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();
    private static AdjustConfig config;

    private Adjust() {}

    /**
     * Any config is taken here; the real SDK checks the app token and environment and refuses an
     * invalid config.
     */
    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "initSdk environment=" + adjustConfig.environment + " logLevel=" + adjustConfig.logLevel);
    }

    public static synchronized void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
        Log.i(TAG, "trackAdRevenue " + adRevenue + (config == null ? " (before initSdk)" : ""));
    }

    /** The ad revenues tracked so far, oldest first. */
    public static synchronized List<AdjustAdRevenue> getTrackedAdRevenuesForTesting() {
        return new ArrayList<>(adRevenues);
    }

    public static synchronized void resetForTesting() {
        adRevenues.clear();
        config = null;
    }
}
