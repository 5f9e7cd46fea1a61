/*
 * A sealed set of four wallpaper sections, each with a tile value and a wallpaper list. Each
 * subclass passes its own fixed typeItem, 0 through 3, so a section can be told apart by that
 * number.
 */
package com.elsanor.controlcenter.phone.ios.model

sealed class BackgroundImageModel(val typeItem: Int) {
    data class ItemPopularModel(
        val tile: Int,
        val wallpapers: List<WallpaperResponse>
    ) : BackgroundImageModel(0)

    data class ItemNewlyAddedModel(
        val tile: Int,
        val wallpapers: List<WallpaperResponse>
    ) : BackgroundImageModel(1)

    data class ItemMostDownloadModel(
        val tile: Int,
        val wallpapers: List<WallpaperResponse>
    ) : BackgroundImageModel(2)

    data class ItemHalloweenModel(
        val tile: Int,
        val wallpapers: List<WallpaperResponse>
    ) : BackgroundImageModel(3)
}
