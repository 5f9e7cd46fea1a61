// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads.internal.downloader;

/** Told of a download's outcome: a on failure with the error. */
public interface g_2 {
    void a(i_2 request, Throwable error);
}
