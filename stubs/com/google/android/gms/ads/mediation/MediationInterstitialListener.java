// Stand-in for the Google Mobile Ads SDK's MediationInterstitialListener: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Where an interstitial mediation adapter reports its ad's events. */
public interface MediationInterstitialListener {
    void onAdLoaded(MediationInterstitialAdapter adapter);

    void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error);

    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdLeftApplication(MediationInterstitialAdapter adapter);

    void onAdClicked(MediationInterstitialAdapter adapter);
}
