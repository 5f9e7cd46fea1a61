// Stand-in for Google Mobile Ads' formats.zzf: no registry serves that SDK.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbhi;

/** Receives a loaded custom template ad. */
public interface zzf {
    void zzc(zzbhi customTemplateAd);
}
