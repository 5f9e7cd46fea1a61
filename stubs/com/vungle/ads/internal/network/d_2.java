// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads.internal.network;

/** A network response; a its status code, b its body. */
public class d_2 {
    public final int a;
    public final Object b;

    public d_2(int code, Object body) {
        this.a = code;
        this.b = body;
    }
}
