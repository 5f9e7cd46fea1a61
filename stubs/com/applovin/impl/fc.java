// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Hands MAX events to the publisher's listener. The boolean is the SDK's own switch; the stand-in
 * forwards either way.
 */
public final class fc {
    private fc() {
    }

    public static void B(boolean flag, MaxRewardedAdListener listener, MaxAd ad, MaxReward reward) {
        listener.onUserRewarded(ad, reward);
    }

    public static void y(boolean flag, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
        listener.onNativeAdLoaded(view, ad);
    }

    public static void s(boolean flag, MaxNativeAdListener listener, String adUnitId, MaxError error) {
        listener.onNativeAdLoadFailed(adUnitId, error);
    }

    public static void w(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {
        listener.onAdDisplayFailed(ad, error);
    }

    public static void b(boolean flag, MaxAdExpirationListener listener, MaxAd expiredAd, MaxAd newAd) {
        listener.onExpiredAdReloaded(expiredAd, newAd);
    }

    public static void o(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {
        listener.onAdLoadFailed(adUnitId, error);
    }
}
