/*
 * Runs as a coroutine body over the manager's fields. It tears down the view held in
 * manager.container, resets the show fields and destroys the NativeAd. Only then does it report
 * true through the BooleanCallback, so the listener sees a manager that no longer holds the ad
 * view.
 */
package app.ads.nativead

import android.util.Log
import android.view.ViewGroup
import app.ads.screen.BooleanCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.norravo.common.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Dismisses the shown full-screen native ad (close click or back press): the ad view is destroyed
 * and taken out of the container, the ad is released and cleared from the manager, and the
 * listener learns that the ad was shown. The flag and the continuation argument of the Java
 * callers are carried along but not used by the dismissal.
 */
class DestroyAdContinuation(
    private val manager: NativeFullScreenAdManager,
    private val listener: BooleanCallback,
    private val nativeAd: NativeAd,
    @Suppress("UNUSED_PARAMETER") autoShow: Boolean,
    private val container: ViewGroup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adView = manager.container
        // Only a view that is still in the container is removed; isShowing is cleared either way.
        if (adView != null && container.indexOfChild(adView) != -1) {
            // The NativeAdView inside the layout is destroyed before the view is removed; a layout
            // without full_root skips only this step.
            adView.findViewById<NativeAdView>(R.id.full_root)?.destroy()
            container.removeView(adView)
        }
        manager.container = null
        manager.isShowing = false
        // The cached blur belongs to the dismissed ad, so it is dropped before a later show could
        // reuse it.
        manager.cachedBitmap = null
        // The ad passed in is destroyed even when the manager already holds a different one.
        nativeAd.destroy()
        // The manager forgets the ad only when it still holds the one that was shown.
        if (manager.nativeAd === nativeAd) {
            manager.onAdClosed()
        }
        Log.d("NativeFullScreenAd", "destroy: dismissed")
        listener.onResult(true)
    }
}
