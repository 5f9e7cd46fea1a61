/*
 * A provider for a slot that holds a loaded ad, with value equality based on that ad.
 */
package ads.choice;

import kotlin.jvm.internal.Intrinsics;

import com.norravo.common.launcher.ads.nativead.NativeAdsData;

public final class NativeAdSuccess implements NativeAdProvider {
    public final NativeAdsData nativeAd;

    public NativeAdSuccess(NativeAdsData nativeAdsData) {
        this.nativeAd = nativeAdsData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdSuccess)) {
            return false;
        }
        NativeAdSuccess nativeAdSuccess = (NativeAdSuccess) obj;
        // areEqual accepts nulls and otherwise delegates to the ad's equals.
        if (!Intrinsics.areEqual(this.nativeAd, nativeAdSuccess.nativeAd)) {
            return false;
        }
        return true;
    }

    @Override
    public final NativeAdsData getNativeAd() {
        return this.nativeAd;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences nativeAd, so it throws NullPointerException for a null ad, even
        // though equals accepts one.
        return this.nativeAd.hashCode();
    }

    @Override
    public final String toString() {
        // Example output: Success(nativeAd=X), where X is the ad's own toString.
        return "Success(nativeAd=" + this.nativeAd + ")";
    }
}
