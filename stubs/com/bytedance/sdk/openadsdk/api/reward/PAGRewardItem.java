// Stand-in for the Pangle SDK's PAGRewardItem: no registry serves that SDK.
package com.bytedance.sdk.openadsdk.api.reward;

/** The reward a rewarded ad grants: an amount of a named item. */
public class PAGRewardItem {
    private final int rewardAmount;
    private final String rewardName;

    public PAGRewardItem(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getRewardName() {
        return this.rewardName;
    }
}
