// Stand-in for the Pangle mediation adapter of Google Mobile Ads: no registry serves that adapter.
package com.google.ads.mediation.pangle;

/** The Pangle adapter's shared parts: its log tag. */
public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}
