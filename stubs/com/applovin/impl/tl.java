// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl;

/** A row of ad settings read by the SDK's ad getters. */
public class tl {
}
