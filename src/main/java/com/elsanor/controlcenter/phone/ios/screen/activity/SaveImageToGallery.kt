package com.elsanor.controlcenter.phone.ios.screen.activity

import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Stores the picture the user picked ([PreviewBackgroundActivity.imageUri]) as the gallery wallpaper:
 * the file "[fileName].jpg" in internal storage, its path under "wallpaper_gallery". Answers the path,
 * or null when there is no picture or it cannot be stored.
 */
suspend fun saveImageToGallery(activity: PreviewBackgroundActivity, fileName: String): String? {
    val uri = activity.imageUri ?: return null
    return withContext(Dispatchers.IO) {
        try {
            val bitmap = Glide.with(activity).asBitmap().load(Uri.parse(uri)).submit().get()
            val scaled = ControlCenterUtils.scaleBitmapTo800(bitmap)
            val file = File(activity.filesDir, "$fileName.jpg")
            FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            ControlCenterUtils.getAppPrefs(activity).edit().putString("wallpaper_gallery", file.absolutePath).apply()
            ControlCenterUtils.setWallpaperCount(1, activity)
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
