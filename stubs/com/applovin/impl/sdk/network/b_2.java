// Stand-in for an AppLovin SDK internal, under the minified name the merged code calls: no
// registry serves that SDK.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

/** The postback service; f dispatches a request, which this stand-in cannot send (code -1). */
public class b_2 {
    public static void f(b_2 service, d_2 request, AppLovinPostbackListener listener) {
        if (listener != null) {
            listener.onPostbackFailure(request.a, -1);
        }
    }
}
