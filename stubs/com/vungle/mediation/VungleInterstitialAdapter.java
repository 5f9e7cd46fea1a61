// Stand-in for the Vungle mediation adapter of Google Mobile Ads, with the listener accessor under the
// minified name the merged code calls: no registry serves that adapter.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/** Serves Vungle interstitials through mediation; its events go to the mediation listener. */
public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    private MediationInterstitialListener mediationInterstitialListener;

    public void setListener(MediationInterstitialListener listener) {
        this.mediationInterstitialListener = listener;
    }

    /** The adapter's mediation listener, null before a request. */
    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return adapter.mediationInterstitialListener;
    }

    @Override
    public void showInterstitial() {
        if (this.mediationInterstitialListener != null) {
            // Opened is reported at once with no ad shown; the real adapter reports it when the ad
            // starts.
            this.mediationInterstitialListener.onAdOpened(this);
        }
    }
}
