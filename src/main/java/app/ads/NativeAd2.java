/*
 * Value type for a native ad holding a ratio and an optional view id, compared, hashed and printed
 * field by field.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAd2 implements AdSpec {
    public final float adsRatio;
    public final Integer viewId;

    public NativeAd2(float adsRatio, Integer viewId) {
        this.adsRatio = adsRatio;
        this.viewId = viewId;
    }

    @Override
    public final String getTypeName() {
        return "native";
    }

    @Override
    public final float getAdsRatio() {
        return adsRatio;
    }

    @Override
    public final Integer getViewId() {
        return viewId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A BannerAd with the same fields is still unequal, since the class must match.
        if (!(o instanceof NativeAd2)) {
            return false;
        }
        NativeAd2 other = (NativeAd2) o;
        // Float.compare keeps equals consistent with hashCode, including NaN and -0.0.
        if (Float.compare(adsRatio, other.adsRatio) != 0) {
            return false;
        }
        return Intrinsics.areEqual(viewId, other.viewId);
    }

    @Override
    public final int hashCode() {
        // Result is 31 * hash(ratio) plus the view id hash, or 0 for a null id.
        int result = Float.hashCode(adsRatio) * 31;
        return result + (viewId == null ? 0 : viewId.hashCode());
    }

    @Override
    public final String toString() {
        return "Native(adsRatio=" + adsRatio + ", viewId=" + viewId + ")";
    }
}
