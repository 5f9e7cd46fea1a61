// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads.internal.downloader;

/** A download request; a is its url. */
public class i_2 {
    public final String a;

    public i_2(String url) {
        this.a = url;
    }
}
