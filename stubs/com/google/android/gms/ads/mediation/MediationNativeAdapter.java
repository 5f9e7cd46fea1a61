// Stand-in for Google Mobile Ads' MediationNativeAdapter: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

/** Marker of an adapter that serves native ads. */
public interface MediationNativeAdapter {
}
