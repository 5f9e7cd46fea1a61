// Stand-in for an AppLovin SDK internal, under the minified name the merged code calls: no
// registry serves that SDK.
package com.applovin.impl.sdk.network;

/** A postback request; a is its url. */
public class d_2 {
    public final String a;

    public d_2(String url) {
        this.a = url;
    }
}
