// Stand-in for Google Mobile Ads' AdapterNativeMapper: no registry serves that SDK.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/** The mapper an adapter fills from a loaded native ad. */
public class AdapterNativeMapper extends UnifiedNativeAdMapper {
    public AdapterNativeMapper() {
    }
}
