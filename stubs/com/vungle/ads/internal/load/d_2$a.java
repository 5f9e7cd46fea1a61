// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads.internal.load;

/** Steps of the base loader: a records a failure for a payload, b a response for it. */
public final class d_2$a {
    private d_2$a() {
    }

    public static void a(d_2 loader, Throwable error, g8.j payload) {
        loader.error = error;
        loader.payload = payload;
    }

    public static void b(d_2 loader, g8.j payload, com.vungle.ads.internal.network.d_2 response) {
        loader.payload = payload;
        loader.response = response;
    }
}
