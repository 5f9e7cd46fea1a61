// Part of the Google Mobile Ads stand-in (no registry serves that SDK): what its full-screen ads share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.ads.mediation.admob.AdMobAdapter;

/** A plain full-screen ad: show() reports shown, impression, a paid event, then dismissed, on the main Looper. */
public abstract class StandInFullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(AdMobAdapter.class.getName());
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts the loaded ad, or a LoadAdError while MobileAds' test switch is on, on the main Looper. */
    protected static <T> void postLoad(String adUnitId, T ad, java.util.function.Consumer<T> onLoaded,
            java.util.function.Consumer<LoadAdError> onFailed) {
        boolean fail = MobileAds.isLoadsFailForTesting();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                onFailed.accept(MobileAds.testSwitchError(adUnitId));
            } else {
                onLoaded.accept(ad);
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        // Unlike the real SDK, this stub ignores the activity and reports dismissal at once
        // instead of when the user closes the ad, and a second show repeats the events instead of
        // failing.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            OnPaidEventListener paid = onPaidEventListener;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paid != null) {
                paid.onPaidEvent(new AdValue(0, "USD", 0L));
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
