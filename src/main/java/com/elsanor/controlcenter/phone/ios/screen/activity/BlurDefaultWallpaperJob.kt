/*
 * Blurs the device wallpaper with fastBlurWithBitmap; when getWallpaperBitmap returns null, it
 * decodes the bundled wallpaper_ios drawable instead, so a bitmap is still passed.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import android.graphics.BitmapFactory
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils.getWallpaperBitmap

suspend fun BackgroundActivity.blurDefaultWallpaperJob() {
    val wallPaper = getWallpaperBitmap(this)
    if (wallPaper != null) {
        fastBlurWithBitmap(wallPaper)
    } else {
        val bitmap = BitmapFactory.decodeResource(getContext().resources, R.drawable.wallpaper_ios)
        fastBlurWithBitmap(bitmap)
    }
}
