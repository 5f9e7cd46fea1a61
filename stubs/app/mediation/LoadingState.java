// Stand-in for the Facebook mediation adapter's native ad, under the name the merged code calls: no
// registry serves that adapter.
package app.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** A loading or loaded Facebook native ad; nativeAdCallback gets its events once it is shown. */
public class LoadingState {
    public MediationNativeAdCallback nativeAdCallback;
}
