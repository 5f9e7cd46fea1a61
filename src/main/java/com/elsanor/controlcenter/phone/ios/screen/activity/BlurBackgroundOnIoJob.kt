/*
 * Fetches the wallpaper bitmap on the caller's dispatcher, then switches to Main to preview it, or
 * to set a fallback image when none comes back.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils.getWallpaperBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackgroundActivity.blurBackgroundOnIoJob() {
    val wallPaper = getWallpaperBitmap(this)
    if (wallPaper != null) {
        withContext(Dispatchers.Main) {
            previewBitmap(wallPaper, false)
        }
    } else {
        withContext(Dispatchers.Main) {
            setImageResource(false)
        }
    }
}
