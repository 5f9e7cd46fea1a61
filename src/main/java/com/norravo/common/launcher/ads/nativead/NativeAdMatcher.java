/*
 * A predicate that matches a NativeAdsData when its nativeAd equals the target's nativeAd; both
 * values of type run the same comparison.
 */
package com.norravo.common.launcher.ads.nativead;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdMatcher implements Function1 {
    public final NativeAdsData target;
    public final int type;

    public NativeAdMatcher(NativeAdsData nativeAdsData, int i) {
        this.type = i;
        this.target = nativeAdsData;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        NativeAdsData nativeAdsData = this.target;
        NativeAdsData nativeAdsData2 = (NativeAdsData) obj;
        switch (i) {
            case 0:
                // areEqual is null-safe, so two entries that both have a null nativeAd count as a
                // match.
                return Boolean.valueOf(Intrinsics.areEqual(nativeAdsData2.nativeAd, nativeAdsData.nativeAd));
            default:
                return Boolean.valueOf(Intrinsics.areEqual(nativeAdsData2.nativeAd, nativeAdsData.nativeAd));
        }
    }
}
