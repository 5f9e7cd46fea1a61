// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl.sdk;

import com.applovin.impl.h0_2;

/** Ad caching; without the SDK nothing is cached. */
public class d_2 {
    /** Told a cached ad, with a message. */
    public interface a_2 {
        void a(com.applovin.impl.sdk.ad.b_2 ad, String message);
    }

    public static void b(d_2 cache, a_2 listener, c_2.a_2 step, h0_2 request, com.applovin.impl.sdk.ad.b_2 ad, String message) {
    }

    /** A lifecycle step for the cache; without the SDK there is nothing cached to act on. */
    public static void d(d_2 cache, c_2.a_2 step) {
    }
}
