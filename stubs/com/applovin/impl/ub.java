// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl;

/** An SDK event source. */
public class ub {
    /** Told each value the source emits. */
    public interface b_2 {
        void a(Object value);
    }
}
