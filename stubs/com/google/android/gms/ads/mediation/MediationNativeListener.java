// Stand-in for Google Mobile Ads' MediationNativeListener: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbhi;

/** Receives a native mediation adapter's events; zzd/zze report custom template clicks and loads. */
public interface MediationNativeListener {
    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdOpened(MediationNativeAdapter adapter);

    void onAdImpression(MediationNativeAdapter adapter);

    void onAdClicked(MediationNativeAdapter adapter);

    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

    void zzd(MediationNativeAdapter adapter, zzbhi customTemplateAd);

    void zze(MediationNativeAdapter adapter, zzbhi customTemplateAd, String templateId);
}
