/*
 * Top-level Kotlin form of AdsLoader.loadAds with the same forwarding, including 28 as the
 * defaults argument, so Kotlin callers need no class name.
 */
package androidx.work

import android.widget.FrameLayout
import app.ads.screen.AdsScreen
import app.ads.screen.NativeAdType

/**
 * Not a WorkManager function: the app's own helper in the package its callers import. Shows the
 * screen's ad of the given type in the container, with the default style for that type.
 */
fun NativeAdHelper(screen: AdsScreen, container: FrameLayout, type: NativeAdType) {
    NativeAdLoader.loadNativeAd(screen, container, type, 28)
}
