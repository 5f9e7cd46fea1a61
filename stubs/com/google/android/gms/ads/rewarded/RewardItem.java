// Stand-in for the Google Mobile Ads SDK's RewardItem: no registry serves that SDK.
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants. */
public interface RewardItem {
    int getAmount();

    String getType();
}
