// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl.adview;

/** An ad view of the SDK. */
public class b_2 {
}
