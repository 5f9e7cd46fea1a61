/*
 * Defines two shared placeholder providers: TOP_PLACEHOLDER with type 0 and BOTTOM_PLACEHOLDER
 * with type 1. Every type returns no ad.
 */
package ads.choice;

import com.norravo.common.launcher.ads.nativead.NativeAdsData;

public final class NullNativeAdProvider implements NativeAdProvider {
    public static final NullNativeAdProvider TOP_PLACEHOLDER = new NullNativeAdProvider(0);
    public static final NullNativeAdProvider BOTTOM_PLACEHOLDER = new NullNativeAdProvider(1);
    public final int type;

    public NullNativeAdProvider(int i) {
        this.type = i;
    }

    @Override
    public final NativeAdsData getNativeAd() {
        // Both branches return null, so type only tells the two instances apart.
        switch (this.type) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
