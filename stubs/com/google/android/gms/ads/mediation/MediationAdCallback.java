// Stand-in for the Google Mobile Ads SDK's MediationAdCallback: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

/** What a mediation adapter reports about a shown ad. */
public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
