// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl;

/** Mediation debugger test-ad requests. */
public class dc {
    /** Told the outcome of a test-ad request. */
    public interface a_2 {
        void a(kb request, cc adUnit);
    }
}
