// Stand-in for a Vungle SDK internal (its executors), under the minified name the merged code calls:
// no registry serves that SDK.
package com.vungle.ads.internal.executor;

import android.util.Log;

/** Static SDK steps that the merged runnable posts on the SDK's executors (here only logged). */
public class e_2 {
    public static void a() {
        Log.d("VungleExecutors", "step a ran");
    }

    public static void b() {
        Log.d("VungleExecutors", "step b ran");
    }

    public static void c() {
        Log.d("VungleExecutors", "step c ran");
    }
}
