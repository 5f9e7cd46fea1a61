// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads.internal.network;

import android.util.Log;

/** The API client; b sends a tracking ping for a url with its event, here only logged. */
public class e_2 {
    public static void b(e_2 client, String url, String event) {
        Log.d("VungleApiClient", event + ": " + url);
    }
}
