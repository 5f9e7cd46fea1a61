/*
 * Rebuilds the wallpaper sections of ControlCenterViewModel2 and reports loading, idle or error
 * states around the work. Fetched sections are appended after the items that mutableItems already
 * holds.
 */
package app.controlcenter.main

import com.elsanor.controlcenter.phone.ios.model.CategoryResponse
import com.elsanor.controlcenter.phone.ios.model.WallpaperModel

internal suspend fun ControlCenterViewModel2.loadWallpapers(selectedCategoryName : String) {
    try {
        mutableLoading.emit(LoadingState)
        val current = (mutableItems.value as List<WallpaperModel>).toMutableList()

        // Asks for up to 500 wallpapers and keeps only the new ones. The set drops duplicates, and
        // the result is then shuffled.
        val latest = settings.getWallpapers(500)?.data
            ?.filter { it.is_new }?.toSet()?.shuffled()?.toMutableList()
        // Runs once: clearing the flag makes later calls skip the new-wallpapers section. That
        // section gets id -1 and the given category name.
        if (initialized) {
            initialized = false
            latest?.let { current.add(WallpaperModel(-1, selectedCategoryName, it)) }
        }

        val categoryModels = ArrayList<WallpaperModel>()
        val categories = repository.fetchItems() as List<CategoryResponse>?
        categories?.forEach { category ->
            categoryModels.add(
                WallpaperModel(
                    category.id, category.name, (repository.fetchWallpapers(
                        category.id, category.name
                    ) ?: emptyList()).toMutableList()
                )
            )
        }
        // Only the category sections are sorted, so the -1 section stays ahead of them; for
        // example, ids 3 and 1 give the order -1, 1, 3.
        current.addAll(categoryModels.sortedBy { it.idCategory })
        mutableItems.emit(current)

        mutableLoading.emit(IdleState)
    } catch (e: Exception) {
        // A failure before the items are emitted leaves them unchanged. The error carries the
        // exception message, or a fixed text when the message is null.
        mutableLoading.emit(ErrorState(e.message ?: "Failed to load wallpapers"))

    }
}
