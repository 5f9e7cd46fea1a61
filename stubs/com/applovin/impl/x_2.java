// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl;

import com.applovin.impl.sdk.j;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

/** The mediation debugger; without the SDK its steps have nothing to do. */
public class x_2 {
    public static void b(x_2 debugger, j sdk, z_2 network, a0_2 section, kb request, cc adUnit) {
    }

    public static void c(cc adUnit, z_2 network, a0_2 section, j sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
