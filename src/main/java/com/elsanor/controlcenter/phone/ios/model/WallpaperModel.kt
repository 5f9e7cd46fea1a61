/*
 * Groups WallpaperResponse entries under a category id and name; as a DiffItem, two groups are the
 * same item when their ids match.
 */
package com.elsanor.controlcenter.phone.ios.model

import app.ads3.DiffItem

data class WallpaperModel(

    val idCategory:Long,
    val nameCategory:String,
    val wallpapers:MutableList<WallpaperResponse>


):DiffItem{
    override fun isSameWith(other: DiffItem): Boolean {
        return other is WallpaperModel && other.idCategory==idCategory
    }

    override fun isContentSameWith(other: DiffItem): Boolean {
        // Unchanged content needs the same id and the same wallpaper count, so edits that keep the
        // count go unseen.
        return (other is WallpaperModel && other.idCategory==idCategory) && other.wallpapers.size==wallpapers.size

    }

}
