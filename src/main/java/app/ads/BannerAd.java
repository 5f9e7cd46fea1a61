/*
 * Value type for a banner ad: a ratio and an optional view id, with equality over both fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAd implements AdSpec {
    public final float adsRatio;
    public final Integer viewId;

    /**
     * viewId may be null; such banners pair with other null-id ads in canShowAdsFor.
     */
    public BannerAd(float adsRatio, Integer viewId) {
        this.adsRatio = adsRatio;
        this.viewId = viewId;
    }

    @Override
    public final String getTypeName() {
        return "banner";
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
        if (!(o instanceof BannerAd)) {
            return false;
        }
        BannerAd other = (BannerAd) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Float.hashCode.
        if (Float.compare(adsRatio, other.adsRatio) != 0) {
            return false;
        }
        return Intrinsics.areEqual(viewId, other.viewId);
    }

    @Override
    public final int hashCode() {
        // Result is 31 * hash(ratio) + hash(viewId), with a null view id adding 0.
        int result = Float.hashCode(adsRatio) * 31;
        return result + (viewId == null ? 0 : viewId.hashCode());
    }

    @Override
    public final String toString() {
        return "Banner(adsRatio=" + adsRatio + ", viewId=" + viewId + ")";
    }
}
