// Stand-in for the AppLovin MAX SDK's MaxNativeAdView: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a MAX native ad is rendered into. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** A click on one of the ad's views; the SDK reports it, and without the SDK nothing does. */
    public static void b(MaxNativeAd ad, android.view.View view) {
    }
}
