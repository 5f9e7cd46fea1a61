package com.elsanor.controlcenter.phone.ios.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream

/**
 * Downloads the image at [url] on a background thread and stores it as the API wallpaper: the file
 * "[name].jpg" in internal storage, its path under "wallpaper_api". [onError] runs when the image
 * cannot be downloaded or stored, and [onResult] gets whether it was stored; both on the main thread.
 */
class ImageDownloader(
    private val url: String?,
    private val onError: () -> Unit,
    private val context: Context,
    private val name: String?,
    private val onResult: (Boolean) -> Unit,
) {
    init {
        LauncherUtils.executor.execute {
            val saved = try {
                val bitmap = Glide.with(context).asBitmap().load(url).submit().get()
                val scaled = ControlCenterUtils.scaleBitmapTo800(bitmap)
                val file = File(context.filesDir, "$name.jpg")
                FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                ControlCenterUtils.getAppPrefs(context).edit().putString("wallpaper_api", file.absolutePath).apply()
                true
            } catch (e: Exception) {
                false
            }
            LauncherUtils.mainHandler.post {
                if (!saved) {
                    onError()
                }
                onResult(saved)
            }
        }
    }
}
