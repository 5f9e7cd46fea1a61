/*
 * Pads the start-page header below the status inset and styles its first icon and first title
 * found in the view tree. Every style argument is optional and applied independently. The
 * recursive search lets the icon and title sit at any depth inside the header.
 */
package header

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.Insets

/** Binds the optional header above the start pages: its icon and title, clear of the top inset. */
object PageHeaderBinder {
    /**
     * Pads [header] below the top inset and fills its first image and first text child. A null
     * value leaves that part as laid out; [iconSize] is in pixels, [textSize] in sp.
     */
    @JvmStatic
    fun bind(
        header: View?,
        insets: Insets,
        iconRes: Int?,
        iconTint: Int?,
        iconSize: Float?,
        font: Typeface?,
        text: String?,
        textColor: Int?,
        textSize: Float?,
    ) {
        // Without a header nothing is bound, not even the padding.
        if (header == null) {
            return
        }
        // The top padding is set rather than added to, so binding again does not stack the inset.
        header.setPadding(header.paddingLeft, insets.top, header.paddingRight, header.paddingBottom)
        // The search is depth first and checks the header itself first, so a header that is itself
        // an ImageView is its own icon.
        val icon = findChild(header, ImageView::class.java)
        if (icon != null) {
            if (iconRes != null) {
                icon.setImageResource(iconRes)
            }
            if (iconTint != null) {
                icon.imageTintList = ColorStateList.valueOf(iconTint)
            }
            if (iconSize != null) {
                val params = icon.layoutParams
                // toInt truncates, so 48.7 px becomes 48. Width and height get the same value,
                // which makes the icon square.
                params.width = iconSize.toInt()
                params.height = iconSize.toInt()
                // Assigning the params back requests a new layout; changing their fields alone
                // would not.
                icon.layoutParams = params
            }
        }
        val title = findChild(header, TextView::class.java)
        if (title != null) {
            if (text != null) {
                title.text = text
            }
            if (font != null) {
                title.typeface = font
            }
            if (textColor != null) {
                title.setTextColor(textColor)
            }
            if (textSize != null) {
                // Sp units follow the user's font scale, so 16f grows with larger system text.
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
        }
    }

    /** The view itself or its first descendant of the given class, depth first. */
    private fun <T : View> findChild(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) {
            return type.cast(view)
        }
        if (view is ViewGroup) {
            // A child's whole subtree is searched before its next sibling, so the first match in
            // document order wins.
            for (i in 0 until view.childCount) {
                val found = findChild(view.getChildAt(i), type)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }
}
