// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl.sdk;

import com.applovin.impl.h0_2;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

/** Direct-sold ad loading; without the SDK no ad is delivered. */
public class AppLovinAdServiceImpl {
    public static void d(AppLovinAdServiceImpl service, AppLovinAdLoadListener listener, JSONObject response, h0_2 request, com.applovin.impl.sdk.ad.b_2 ad) {
    }
}
