// Stand-in for the Mintegral SDK's MBSplashHandler: no registry serves that SDK.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

/** Shows a loaded splash ad in a container; the stand-in has no ad to show, so show only records the call. */
public class MBSplashHandler {
    public ViewGroup container;
    public String bidToken;

    public void show(ViewGroup container, String bidToken) {
        this.container = container;
        this.bidToken = bidToken;
    }
}
