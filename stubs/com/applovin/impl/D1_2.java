// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl;

/** String helpers shared by the merged code. */
public class D1_2 {
    /** The two strings joined, first then second. */
    public static String i(String first, String second) {
        return first + second;
    }

    /** A builder holding the three strings joined in order, for more to be appended. */
    public static StringBuilder l(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
