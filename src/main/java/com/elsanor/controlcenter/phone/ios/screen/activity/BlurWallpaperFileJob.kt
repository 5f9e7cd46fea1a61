/*
 * Decodes the image at the path getWallpaperGallery returns and blurs it; a failed decode passes
 * null on.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import android.graphics.BitmapFactory
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils.getWallpaperGallery

suspend fun BackgroundActivity.blurWallpaperFileJob() {
    val wallPaper = getWallpaperGallery(this)
    val bitmap = BitmapFactory.decodeFile(wallPaper)
    fastBlurWithBitmap(bitmap)
}
