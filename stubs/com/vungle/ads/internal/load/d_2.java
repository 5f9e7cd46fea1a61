// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads.internal.load;

/** A base ad loader; error holds the last failure, payload the last loaded ad. */
public class d_2 {
    public Throwable error;
    public g8.j payload;
    public com.vungle.ads.internal.network.d_2 response;
}
