// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl;

import android.util.Log;

/** Holder of a static SDK step that the merged runnable posts; c() runs it (here only logged). */
public class yp {
    public static void c() {
        Log.d("AppLovinSdk", "posted step ran");
    }
}
