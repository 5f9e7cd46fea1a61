/*
 * Static entry point for Java callers that forwards screen, container and type to NativeAdLoader
 * with 28 as the defaults argument, so no sentinel, style or anchor views are passed.
 */
package androidx.work;

import android.widget.FrameLayout;

import app.ads.screen.AdsScreen;
import app.ads.screen.NativeAdType;

/**
 * Not a WorkManager class: the app's own helper in the package its callers import. Shows a screen's
 * ad of the given type in a container, with the default style for that type.
 */
public final class AdsLoader {
    private AdsLoader() {
    }

    public static void loadAds(AdsScreen screen, FrameLayout container, NativeAdType type) {
        NativeAdLoader.loadNativeAd(screen, container, type, 28);
    }
}
