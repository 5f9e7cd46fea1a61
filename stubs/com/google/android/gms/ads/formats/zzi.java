// Stand-in for Google Mobile Ads' formats.zzi: no registry serves that SDK.
package com.google.android.gms.ads.formats;

/** Receives a loaded UnifiedNativeAd. */
public interface zzi {
    void zza(UnifiedNativeAd ad);
}
