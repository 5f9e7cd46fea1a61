// Stand-in for the AppLovin MAX SDK's MaxAd: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.mediation;

/** A loaded MAX ad. */
public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
