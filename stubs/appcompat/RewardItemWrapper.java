// Stand-in for the Pangle mediation adapter's reward item, under the name the merged code calls: no
// registry serves that adapter.
package appcompat;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.rewarded.RewardItem;

/** A Pangle reward as a Mobile Ads reward item (kind tells which adapter built it). */
public final class RewardItemWrapper implements RewardItem {
    public final PAGRewardItem rewardItem;
    public final int kind;

    public RewardItemWrapper(PAGRewardItem rewardItem, int kind) {
        this.rewardItem = rewardItem;
        this.kind = kind;
    }

    @Override
    public int getAmount() {
        return this.rewardItem == null ? 0 : this.rewardItem.getRewardAmount();
    }

    @Override
    public String getType() {
        return this.rewardItem == null ? "" : this.rewardItem.getRewardName();
    }
}
