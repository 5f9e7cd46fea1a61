// Stand-in for Google Mobile Ads' AdMobAdapter: no registry serves that SDK.
package com.google.ads.mediation.admob;

/** Only named as a class (the key of an AdRequest's network extras and the adapter in ResponseInfo). */
public final class AdMobAdapter {
    /**
     * Cannot be constructed here, unlike the SDK's adapter.
     */
    private AdMobAdapter() {}
}
