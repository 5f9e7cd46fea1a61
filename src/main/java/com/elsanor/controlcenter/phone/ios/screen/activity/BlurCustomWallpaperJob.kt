/*
 * Decodes the image file at the path from getWallpaperApi and hands the bitmap to
 * fastBlurWithBitmap.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import android.graphics.BitmapFactory
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils.getWallpaperApi

suspend fun BackgroundActivity.blurCustomWallpaperJob() {
    val wallPaper = getWallpaperApi(this)
    val bitmap = BitmapFactory.decodeFile(wallPaper)
    fastBlurWithBitmap(bitmap)
}
