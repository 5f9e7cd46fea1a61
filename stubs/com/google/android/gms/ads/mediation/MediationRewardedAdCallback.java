// Stand-in for the Google Mobile Ads SDK's MediationRewardedAdCallback: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

/** What a mediation adapter reports about a shown rewarded ad, including the earned reward. */
public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward(RewardItem rewardItem);
}
