package app.language.ui

import androidx.core.view.accessibility.AccessibilityViewCommand
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import ads.AdUtils
import helper.AdConfigHolder
import com.lanrivio.base.startpage.language.BaseLanguageActivity
import com.google.android.material.sidesheet.SideSheetBehavior

class LanguageInsetsListener(
    val inset: Int,
    val kind: Int,
    val target: Any?
) : OnApplyWindowInsetsListener, AccessibilityViewCommand {

    constructor(inset: Int, target: View?) : this(inset, 1, target)

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Kind 0 expects an Activity target; any other kind pads the view and the optional target
        // view.
        when (kind) {
            // 0. Trường hợp Activity
            0 -> {
                // This cast throws if kind is 0 but the target is not a BaseLanguageActivity.
                val activity = target as BaseLanguageActivity

                // 1. Lấy thông tin các vùng Inset (System Bars)
                val systemInsets = insets.getInsets(519)

                // 2. Xử lý Header (titleView & back button)
                activity.binding.titleView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = systemInsets.top + inset
                    val config = activity.config.titleConfig

                    // Xử lý gravity
                    if ((config?.gravity == Gravity.START || config?.gravity == null) && activity.config.showBackButton && !activity.config.isStartLanguage) {
                        // Auto width
                        width = 0

                        // Add margin
                        marginStart = inset / 2

                        /// Chỉnh vị trí bắt đầu
                        // 1. Nếu gravity = start hoặc không có config
                        // 2. Đang hiển thị back button
                        // 3. Không phải màn hình mở đầu
                        startToEnd = activity.binding.backButton.id
                    } else {
                        // Without a back button the title gets the full inset on both sides.
                        leftMargin = inset
                        rightMargin = inset
                    }
                }

                // Chỉnh margin back button
                if (activity.config.showBackButton && !activity.config.isStartLanguage) {
                    activity.binding.backButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Half the button's start padding is taken off so its icon, not its touch
                        // area, lines up with the inset.
                        marginStart = inset - activity.binding.backButton.paddingStart / 2
                    }
                }

                // 3.Xử lý Content Container
                activity.binding.contentContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Styles 3, 4 and 5 keep their own side margins; only the bottom margin is set
                    // for them.
                    if (!(activity.style == 3 || activity.style == 4 || activity.style == 5)) {
                        var finalInset = inset
                        // Nếu sử dụng margin khác
                        if (activity.config.useHalfPaddingAds) {
                            val minInsetPixel = AdUtils.dpToPixels(8, activity)
                            // Sử dụng nửa inset so với mặc định
                            val halfInset = inset / 2
                            // Chỉ sử dụng nếu vẫn đảm bảo inset lớn hơn basic
                            finalInset = if (halfInset >= minInsetPixel) halfInset else minInsetPixel
                        }

                        leftMargin = finalInset
                        rightMargin = finalInset
                    }
                    // Nếu không có navigation thì phải add lớn một chút
                    val minInsetPixel = AdUtils.dpToPixels(2, activity)
                    val navInset = systemInsets.bottom
                    // With gesture navigation the bottom inset can be 0, so at least 2dp is kept.
                    bottomMargin = if (navInset >= minInsetPixel) navInset else minInsetPixel
                }

                if (activity.startMode == 1L) {
                    AdConfigHolder.applyToolbarInsets(
                        activity.binding.toolbar,
                        activity.config,
                        systemInsets
                    )
                }

                activity.binding.bottomText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The bottom text sits the bottom inset plus 4dp above the bottom.
                    bottomMargin = systemInsets.bottom + AdUtils.dpToPixels(4, activity)
                }
            }

            else -> {
                // Chỉnh sửa padding để tránh overlap với navigationBar or StatusBar
                val systemInsets = insets.getInsets(647)

                // The top padding adds the extra inset below the status bar; the bottom gets only
                // the system inset.
                val top = systemInsets.top + inset

                val bottom = systemInsets.bottom

                // Padding cho view chính
                v.setPadding(systemInsets.left, top, systemInsets.right, bottom)
                // View to append padding
                (target as View?)?.setPadding(systemInsets.left, top, systemInsets.right, bottom)
            }
        }
        // Returning CONSUMED stops child views from applying these insets again.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * This cast expects the target to be a SideSheetBehavior, which happens only through the
     * primary constructor.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (target as SideSheetBehavior<*>).setState(inset)
        return true
    }
}
