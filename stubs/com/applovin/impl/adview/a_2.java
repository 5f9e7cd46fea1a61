// Stand-in for an AppLovin SDK internal, under the minified name the merged code calls: no
// registry serves that SDK.
package com.applovin.impl.adview;

import android.util.Log;

/** An ad view controller; n reports a rendering event with its detail. */
public class a_2 {
    public static void n(a_2 controller, String event, String detail) {
        Log.d("AppLovinAdView", event + ": " + detail);
    }
}
