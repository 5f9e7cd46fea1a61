// Stand-in for the AppLovin MAX SDK's MaxAdExpirationListener: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.mediation;

/** Told when an expired ad was replaced by a fresh one. */
public interface MaxAdExpirationListener {
    void onExpiredAdReloaded(MaxAd expiredAd, MaxAd newAd);
}
