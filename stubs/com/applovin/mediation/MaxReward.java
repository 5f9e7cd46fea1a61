// Stand-in for the AppLovin MAX SDK's MaxReward: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.mediation;

/** The reward a rewarded MAX ad grants. */
public interface MaxReward {
    String getLabel();

    int getAmount();
}
