// Stand-in for the Google Mobile Ads SDK's MediationAdLoadCallback: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** How a mediation adapter reports the end of a load: the loaded ad, or the error. */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError error);
}
