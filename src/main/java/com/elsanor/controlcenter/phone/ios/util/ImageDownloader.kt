/*
 * Fetches a remote image, shrinks it and writes it as a JPEG into app storage, then hands the file
 * to the preview screen's save listener on the main thread. All of this starts from the
 * constructor. The work runs on LauncherUtils.executor because Glide's submit().get() blocks until
 * the bitmap is ready. Any exception from loading, scaling or writing becomes a null file, and a
 * null file leads only to the failure callbacks posted through LauncherUtils.mainHandler.
 */
package com.elsanor.controlcenter.phone.ios.util

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.elsanor.controlcenter.phone.ios.screen.activity.PreviewBackgroundActivity
import com.elsanor.controlcenter.phone.ios.screen.activity.SaveSuccessListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Downloads the image at [url] on a background thread into the file "[name].jpg" in internal
 * storage, for the preview that [context] is. The file goes to the preview's save callback
 * (SaveSuccessListener), which stores it as the API wallpaper (wallpaper_api, state_wall 3) and
 * updates the panel. When the image cannot be downloaded or stored, [onError] runs and [onResult]
 * gets false, on the main thread.
 */
class ImageDownloader(
    private val url: String?,
    private val onError: () -> Unit,
    private val context: Context,
    private val name: String?,
    private val onResult: (Boolean) -> Unit,
) {
    init {
        // Constructing the object is the only trigger, and the constructor returns before the
        // image is fetched.
        LauncherUtils.executor.execute {
            val file = try {
                val bitmap = Glide.with(context).asBitmap().load(url).submit().get()
                val scaled = ControlCenterUtils.scaleBitmapTo800(bitmap)
                File(context.filesDir, "$name.jpg").also { file ->
                    FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                }
            } catch (e: Exception) {
                null
            }
            if (file != null) {
                val preview = context as PreviewBackgroundActivity
                @Suppress("UNCHECKED_CAST")
                val handOn = FileCallbackSuspend(SaveSuccessListener(preview, 3), file, null) as suspend CoroutineScope.() -> Unit
                // The coroutine belongs to the preview's lifecycleScope, so it is cancelled
                // together with that activity's lifecycle.
                preview.lifecycleScope.launch(Dispatchers.Main, block = handOn)
            } else {
                LauncherUtils.mainHandler.post {
                    onError()
                    onResult(false)
                }
            }
        }
    }
}
