// Stand-in for the Pangle mediation adapter's app-open ad, under the name the merged code calls: no
// registry serves that adapter.
package pangle;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A loaded Pangle app-open ad; appOpenAdCallback gets its events once it is shown. */
public class PangleAppOpenAd {
    public MediationAdCallback appOpenAdCallback;
}
