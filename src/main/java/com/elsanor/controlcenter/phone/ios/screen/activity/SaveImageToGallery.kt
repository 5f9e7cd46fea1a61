/*
 * Runs the wallpaper save inside coroutineScope, which returns only after every coroutine started
 * in that scope has finished, and then reads the stored gallery path.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import kotlinx.coroutines.coroutineScope

/**
 * Stores the picture the user picked ([PreviewBackgroundActivity.imageUri]) as the gallery wallpaper
 * through the app's own save body, [SaveWallpaperCoroutine]: the file "[fileName].jpg" in internal
 * storage, its path under "wallpaper_gallery", then (after the interstitial) updateBg applies it.
 * Answers the stored path, or null when there is no picture.
 */
suspend fun saveImageToGallery(activity: PreviewBackgroundActivity, fileName: String): String? {
    activity.imageUri ?: return null
    coroutineScope { SaveWallpaperCoroutine(activity, fileName, null).invoke(this, null) }
    // The path is read back from the preferences, so if nothing was ever stored under
    // wallpaper_gallery the result is "" rather than null.
    return ControlCenterUtils.getWallpaperGallery(activity)
}
