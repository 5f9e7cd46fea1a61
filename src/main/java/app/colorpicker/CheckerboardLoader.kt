/*
 * Builds the checkerboard on Dispatchers.Default, then caches it on the view and invalidates the
 * view so it redraws.
 */
package app.colorpicker

import com.norravo.common.osview.color_dialog.ColorAlphaView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadCheckerboard(
    view: ColorAlphaView,
    width: Int,
    height: Int
) {

    val bitmap = withContext(Dispatchers.Default) {
        createCheckerboardBitmap(width, height, view)
    }

    view.cachedBitmap = bitmap
    view.invalidate()
}
