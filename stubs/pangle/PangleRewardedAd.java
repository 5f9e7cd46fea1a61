// Stand-in for the Pangle mediation adapter's rewarded ad, under the name the merged code calls: no
// registry serves that adapter.
package pangle;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/** A loaded Pangle rewarded ad; rewardedAdCallback gets its events once it is shown. */
public class PangleRewardedAd {
    public MediationRewardedAdCallback rewardedAdCallback;
}
