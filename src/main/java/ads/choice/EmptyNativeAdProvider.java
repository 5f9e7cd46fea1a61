/*
 * A stateless placeholder provider that never holds an ad. NativeAdViewModel fills every new slot
 * with its shared INSTANCE.
 */
package ads.choice;

import com.norravo.common.launcher.ads.nativead.NativeAdsData;

public final class EmptyNativeAdProvider implements NativeAdProvider {
    public static final EmptyNativeAdProvider INSTANCE = new EmptyNativeAdProvider();

    public EmptyNativeAdProvider() {
    }

    @Override
    public final NativeAdsData getNativeAd() {
        return null;
    }
}
