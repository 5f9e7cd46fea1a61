// Stand-in for the Pangle SDK's PAGRewardedAdInteractionListener: no registry serves that SDK.
package com.bytedance.sdk.openadsdk.api.reward;

/** Events of a shown rewarded ad, including whether the reward was earned. */
public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(int errorCode, String errorMessage);
}
