// Stand-in for an internal class of the Vungle SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** The Android platform info of the SDK. */
public class a_2 {
    private volatile String appSetId;

    /** The app set id has been read: it is kept for ad requests. */
    public static void b(a_2 platform, AppSetIdInfo info) {
        if (info != null) {
            platform.appSetId = info.getId();
        }
    }
}
