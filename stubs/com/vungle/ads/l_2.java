// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads;

import android.util.Log;

/** Holder of a static SDK step that the merged runnable posts; d() runs it (here only logged). */
public class l_2 {
    public static void d() {
        Log.d("VungleAds", "posted step ran");
    }
}
