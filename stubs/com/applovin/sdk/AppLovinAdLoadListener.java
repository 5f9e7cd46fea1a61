// Stand-in for the AppLovin MAX SDK's AppLovinAdLoadListener: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.sdk;

/** Told when a direct-sold AppLovin ad could not be received. */
public interface AppLovinAdLoadListener {
    /**
     * Unlike the SDK's listener, there is no adReceived here.
     */
    void failedToReceiveAd(int errorCode);
}
