/*
 * Loads the native ad's first image as a bitmap through Glide, then builds the view from it with
 * DisplayPolicy.createView; any exception is logged and returns null.
 */
package app.ads2

import imaging.DisplayPolicy
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.yield

class AdImageBinder(
    private val context: Context,
    private val nativeAd: NativeAd,
) {

    suspend fun bindAdView(): AdBitmapView? {
        return try {
            val bitmap = getAdImageBitmap()
            // This suspension point comes after the blocking load, so a cancelled coroutine stops
            // before the view is built.
            yield()
            DisplayPolicy.createView(context, bitmap)
        } catch (e: Exception) {
            Log.e("AdsExtension", "bindAdView: ",e )
            null
        }
    }

    private fun getAdImageBitmap(): Bitmap {
        // An empty image list throws here, and bindAdView turns that into null.
        val image = nativeAd.images[0]
        val requestBuilder = Glide.with(context).asBitmap().load(image.uri)
        val requestFutureTarget = requestBuilder.submit()
        // This call blocks the calling thread until Glide finishes loading.
        return requestFutureTarget.get()
    }
}
