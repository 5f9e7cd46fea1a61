// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads.internal.downloader;

/** The downloader; a runs a request, which this stand-in cannot fetch, and reports the failure. */
public class h_2 {
    public static void a(h_2 downloader, i_2 request, g_2 listener) {
        if (listener != null) {
            listener.a(request, new UnsupportedOperationException("Downloads are not available: " + request.a));
        }
    }
}
