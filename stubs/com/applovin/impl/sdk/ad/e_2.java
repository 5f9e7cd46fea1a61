// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl.sdk.ad;

/** An ad whose settings the SDK's getters read. */
public class e_2 {
}
