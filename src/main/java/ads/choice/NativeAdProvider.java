/*
 * A slot in NativeAdViewModel's list that yields its native ad, or null when it holds none.
 */
package ads.choice;

import com.norravo.common.launcher.ads.nativead.NativeAdsData;

public interface NativeAdProvider {
    NativeAdsData getNativeAd();
}
