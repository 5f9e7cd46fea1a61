/*
 * Starts a wallpaper load without waiting for it.
 */
package app.controlcenter.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts loading the wallpaper groups in the view model's scope; [groupName] names the first group,
 * the new wallpapers.
 */
fun ControlCenterViewModel2.loadInternalImages(groupName: String) {
    // The job is not kept, so repeated calls start overlapping loads. Clearing the view model
    // cancels them through viewModelScope.
    viewModelScope.launch {
        loadWallpapers(groupName)
    }
}
