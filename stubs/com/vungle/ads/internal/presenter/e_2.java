// Stand-in for an internal class of the Vungle SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.vungle.ads.internal.presenter;

/** An ad presenter's event reporting; without the SDK there is nowhere to report to. */
public class e_2 {
    public static void c(e_2 presenter, boolean flag, String first, String second) {
    }
}
