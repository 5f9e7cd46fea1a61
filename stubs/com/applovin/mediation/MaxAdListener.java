// Stand-in for the AppLovin MAX SDK's MaxAdListener: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.mediation;

/** Events of a full-screen MAX ad. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
