// Stand-in for the Google Mobile Ads SDK's MediationInterstitialAdapter: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

/** A mediation adapter that serves interstitial ads. */
public interface MediationInterstitialAdapter {
    void showInterstitial();
}
