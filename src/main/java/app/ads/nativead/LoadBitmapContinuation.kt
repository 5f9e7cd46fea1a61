/*
 * Coroutine body that picks a source drawable from a banner ad and renders it to a bitmap on the
 * calling dispatcher. It blurs the bitmap on Dispatchers.Default and stores the result in the
 * banner data. It writes nothing when the ad has neither an image nor an icon.
 */
package app.ads.nativead

import androidx.core.graphics.drawable.toBitmap
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the blurred background of a loaded banner ad from its first image (or, without images,
 * its icon) and keeps it in data.blurBitmap. An ad with neither keeps no blur.
 */
class LoadBitmapContinuation(
    private val ad: NativeAd,
    private val owner: NativeBannerAd,
    private val data: NativeBannerData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty image list, or a first image without a drawable, falls back to the
        // icon's drawable.
        val drawable = ad.images?.firstOrNull()?.drawable ?: ad.icon?.drawable ?: return
        // The drawable is rendered on the main thread; only the blur runs in the background.
        val source = drawable.toBitmap()
        data.blurBitmap = withContext(Dispatchers.Default) {
            ControlCenterUtils.blurBitmap(owner.eventContext, source)
        }
    }
}
