// Stand-in for the AppLovin MAX SDK's MaxRewardedAdListener: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.mediation;

/** Events of a rewarded MAX ad, with the reward. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
