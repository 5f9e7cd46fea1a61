// Stand-in for Google Mobile Ads' formats.zzg: no registry serves that SDK.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbhi;

/** Receives a click on a custom template ad, with the clicked asset name. */
public interface zzg {
    void zzb(zzbhi customTemplateAd, String templateId);
}
