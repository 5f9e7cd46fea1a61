// Stand-in for the AppLovin MAX SDK's MaxNativeAd: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.mediation.nativeAds;

/** The assets of a loaded MAX native ad. */
public class MaxNativeAd {
}
