// Stand-in for Google Mobile Ads' InterstitialAd: no registry serves that SDK.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

/** A plain interstitial; showing it reports shown, impression, a paid event, then dismissed. */
public class InterstitialAd extends StandInFullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        postLoad(adUnitId, new InterstitialAd(adUnitId), callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /**
     * Empty here; the real call sets immersive mode for the shown ad.
     */
    public void setImmersiveMode(boolean immersiveMode) {}
}
