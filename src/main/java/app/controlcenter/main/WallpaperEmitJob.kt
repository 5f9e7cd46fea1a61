/*
 * Pushes a ready wallpaper list into the view model's selection flow.
 */
package app.controlcenter.main

import com.elsanor.controlcenter.phone.ios.model.WallpaperModel

internal suspend fun ControlCenterViewModel2.emitWallpapers(wallpapers: List<WallpaperModel>) {
    mutableSelection.emit(wallpapers)
}
