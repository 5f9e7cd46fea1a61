/*
 * Coroutine body that blurs a full-screen native ad's picture before the show. It picks a drawable
 * from the images or else the icon and renders it to a bitmap. It blurs the bitmap on
 * Dispatchers.Default with the manager's appContext and stores it only if the manager still holds
 * the same ad object.
 */
package app.ads.nativead

import androidx.core.graphics.drawable.toBitmap
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Started when a full-screen native ad has loaded: makes the blurred background from the ad's
 * first image (or, without images, its icon) ahead of the show and keeps it in
 * manager.cachedBitmap, where the show picks it up. An ad with neither keeps no blur. The
 * continuation argument of the Java caller is carried along but not used.
 */
class LoadBlurContinuation(
    private val ad: NativeAd,
    private val manager: NativeFullScreenAdManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null list, an empty list or a null drawable falls through to the icon. When that is
        // null too, the coroutine returns and the cache keeps its previous value.
        val drawable = ad.images?.firstOrNull()?.drawable ?: ad.icon?.drawable ?: return
        // The drawable is rendered on the main thread; only the blur runs in the background.
        val source = drawable.toBitmap()
        val blurred = withContext(Dispatchers.Default) {
            ControlCenterUtils.blurBitmap(manager.appContext, source)
        }
        // A newer ad may have replaced this one while the blur ran.
        if (manager.nativeAd === ad) {
            manager.cachedBitmap = blurred
        }
    }
}
