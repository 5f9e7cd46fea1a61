// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl;

/** Ad fetching. */
public class r_2 {
    /** Told the fetched ad. */
    public interface b_2 {
        void a(com.applovin.impl.sdk.ad.b_2 ad);
    }
}
