/*
 * A predicate that NativeAdRepository.pollAd uses to discard queued ads. It is true when an ad
 * loaded before the threshold, has been impressed or has been destroyed, and both values of type
 * run the same test.
 */
package com.norravo.common.launcher.ads.nativead;

import app.ads6.AdManager;

import kotlin.jvm.functions.Function1;

public final class StaleNativeAdFilter implements Function1 {
    public final long threshold;
    public final int type;

    public StaleNativeAdFilter(long j, int i) {
        this.type = i;
        this.threshold = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        long j = this.threshold;
        NativeAdsData nativeAdsData = (NativeAdsData) obj;
        switch (i) {
            case 0:
                AdManager.getInstance().getClass();
                // The age check is strict: with threshold 200, an ad loaded at 100 is removed,
                // while one loaded at exactly 200 stays unless it is impressed or destroyed.
                return Boolean.valueOf(nativeAdsData.loadedTime < j || nativeAdsData.isImpressed() || nativeAdsData.destroyed);
            default:
                AdManager.getInstance().getClass();
                return Boolean.valueOf(nativeAdsData.loadedTime < j || nativeAdsData.isImpressed() || nativeAdsData.destroyed);
        }
    }
}
