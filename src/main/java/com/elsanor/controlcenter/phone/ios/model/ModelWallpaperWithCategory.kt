/*
 * Groups a list of WallpaperResponse entries under one integer category value.
 */
package com.elsanor.controlcenter.phone.ios.model

data class ModelWallpaperWithCategory (
    val category: Int,
    val wallpapers:List<WallpaperResponse>
)
