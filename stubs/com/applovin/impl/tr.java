// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl;

import com.applovin.impl.adview.b_2;

/** Ad view helpers. */
public class tr {
    /** Tears down the ad view; without the SDK it holds nothing to release. */
    public static void d(b_2 adView) {
    }
}
