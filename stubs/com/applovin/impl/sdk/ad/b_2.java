// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl.sdk.ad;

/** A direct-sold ad. */
public class b_2 {
    // Getters the SDK hands around as functions of a settings row: each reads one field of the
    // ad from the row; without the SDK no row carries a value.

    public static Object C(com.applovin.impl.tl settings) {
        return null;
    }

    public static Object G(com.applovin.impl.tl settings) {
        return null;
    }

    public static Object x(com.applovin.impl.tl settings) {
        return null;
    }

    public static Object I(com.applovin.impl.tl settings) {
        return null;
    }

    public static Object y(com.applovin.impl.tl settings) {
        return null;
    }

    public static Object R(com.applovin.impl.tl settings) {
        return null;
    }

    public static Object P(com.applovin.impl.tl settings) {
        return null;
    }

    public static Object N(com.applovin.impl.tl settings) {
        return null;
    }

    /**
     * The click handler the SDK runs with the settings row once it is read: it reports the click
     * of the ad at the touch event (z: whether the click came from the ad's own view). Without the
     * SDK there is nothing to report to.
     */
    public static Object Q(b_2 ad, android.view.MotionEvent event, boolean z, com.applovin.impl.tl settings) {
        return null;
    }

    /** Reads the ad's value from a settings row; without the SDK no row carries a value. */
    public static Object V(e_2 ad, com.applovin.impl.tl settings) {
        return null;
    }
}
