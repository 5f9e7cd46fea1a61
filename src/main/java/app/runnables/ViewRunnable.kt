/*
 * Runs one of three view tasks chosen by mode. Modes 0 and 1 ask the input method manager to show
 * the keyboard for the view. Any other mode sets a bottom sheet's peek height to the view's
 * measured height, which is read when run is called, so the view must already be measured by then.
 */
package app.runnables

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import compat.ContextUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as AnchoredParams

class ViewRunnable(val view: View, val mode: Int) : Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
            1 -> {
                val context = view.context
                val imm = ContextUtils.getSystemService(
                    context,
                    InputMethodManager::class.java
                )
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                // The parent must carry CoordinatorLayout params whose behavior is a
                // BottomSheetBehavior, or one of these casts throws.
                val layoutParams = (view.parent as View).layoutParams
                val behavior = (layoutParams as AnchoredParams).behavior as BottomSheetBehavior<*>
                behavior.setPeekHeight(view.measuredHeight)
            }
        }
    }
}
