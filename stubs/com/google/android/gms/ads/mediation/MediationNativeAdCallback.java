// Stand-in for the Google Mobile Ads SDK's MediationNativeAdCallback: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

/** What a mediation adapter reports about a shown native ad, including its video. */
public interface MediationNativeAdCallback extends MediationAdCallback {
    void onVideoComplete();
}
