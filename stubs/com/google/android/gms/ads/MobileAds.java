// Stand-in for Google Mobile Ads' MobileAds: no registry serves that SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

/** Holds the test switch that makes every stand-in ad load fail. */
public final class MobileAds {
    private static volatile boolean loadsFail;

    private MobileAds() {}

    /** Only tests call this: when true, every load reports a LoadAdError. */
    public static void setLoadsFailForTesting(boolean fail) {
        loadsFail = fail;
    }

    /** The error that a load reports while the test switch is on. */
    static LoadAdError testSwitchError(String adUnitId) {
        return new LoadAdError(3, "No fill (test switch) for " + adUnitId, "com.google.android.gms.ads", null);
    }

    public static boolean isLoadsFailForTesting() {
        return loadsFail;
    }

    /** Reports one ready adapter (this stand-in) on the main Looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The real SDK lists every mediation adapter with its own state; this stub reports one
        // READY entry keyed by its own class name.
        InitializationStatus status = new InitializationStatus(Collections.singletonMap(
                MobileAds.class.getName(), new AdapterStatus(AdapterStatus.State.READY)));
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
