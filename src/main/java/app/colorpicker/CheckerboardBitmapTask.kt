/*
 * Paints a checkerboard into a new ARGB_8888 bitmap, sized by the view's square size and
 * alternating its dark and light colors. It reuses the view's single fill paint for every square.
 */
package app.colorpicker

import android.graphics.Bitmap
import android.graphics.Canvas
import com.norravo.common.osview.color_dialog.ColorAlphaView
import kotlinx.coroutines.yield

internal suspend fun createCheckerboardBitmap(
    width: Int,
    height: Int,
    view: ColorAlphaView
): Bitmap {

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // squareSize must be positive, because `step` throws IllegalArgumentException otherwise.
    val sq = view.squareSize

    for (x in 0 until width step sq) {
        for (y in 0 until height step sq) {

            // lets other work run before each square is drawn
            yield()

            // A square is dark when its column and row indices sum to an even number; with sq =
            // 10, x = 10 and y = 20 give 1 + 2 = 3, so that square is light.
            val isDark = (x / sq + y / sq) % 2 == 0

            view.fillPaint.color =
                if (isDark) view.darkColor
                else view.lightColor

            canvas.drawRect(
                x.toFloat(),
                y.toFloat(),
                (x + sq).toFloat(),
                (y + sq).toFloat(),
                view.fillPaint
            )
        }
    }

    return bitmap
}
