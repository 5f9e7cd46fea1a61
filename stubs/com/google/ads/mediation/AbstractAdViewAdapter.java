// Stand-in for Google Mobile Ads' AbstractAdViewAdapter: no registry serves that SDK.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/** Only named as a type: the mediation adapter that native listener callbacks report for. */
public abstract class AbstractAdViewAdapter implements MediationNativeAdapter {
}
