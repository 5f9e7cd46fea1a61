/*
 * A language list row whose views come from a generic multi-layout binding, cast to concrete view
 * types. Construction runs the shared item setup once. updateContent restyles the row for the
 * selected or unselected state, and playClickAnim starts or stops the Lottie click animation. An
 * unselected row with an enabled item config shows the background view styled from the button
 * config. Any other unselected row hides that view and uses a resolved radius.
 */
package app.language.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bindings.MultiLayoutHolder
import app.json.writer.MultiCaseLambda
import app.onboarding.config.LanguageUiConfig
import app.preference.UiHelper
import com.airbnb.lottie.LottieAnimationView
import com.elsanor.controlcenter.phone.ios.R
import helper.AdConfigHolder

class LanguageItemHolder(
    @JvmField val binding: MultiLayoutHolder,
    val config: LanguageUiConfig,
    @JvmField val replaceBySecondLanguage: MultiCaseLambda
) : RecyclerView.ViewHolder(binding.root as View) {
    init {
        AdConfigHolder.setupItem(binding, config)
    }
    fun updateContent(isSelected: Boolean) {
        if (isSelected) {
            AdConfigHolder.applySelectedStyle(binding, config)
        } else {
            val itemButton = binding.view2 as TextView
            val itemBackgroundView = binding.view5 as View
            val itemRootView = binding.root as View

            val itemConfig = config.itemConfig
            if (itemConfig != null && itemConfig.isEnabled) {
                // The root's ripple gets the background with its height removed and a zero radius.
                // The height is applied to the separate background view instead.
                itemConfig.buttonConfig.let { config ->
                    // Xử lý hình nền
                    UiHelper.applyRippleBackground(
                        itemRootView,
                        config.background?.copy(height = null),
                        0f
                    )
                    // Xử lý kích thước cho background view nếu có
                    config.background?.let { bgConfig ->
                        itemBackgroundView.layoutParams.apply {
                            // Keeps the view's current height when the background config gives
                            // none.
                            height = bgConfig.height ?: height
                            // Reassigning the layout params makes the view pick up the changed
                            // height.
                            itemBackgroundView.layoutParams = this
                        }
                        bgConfig.backgroundRes?.let {
                            itemBackgroundView.setBackgroundResource(it)
                        }
                    }
                    // Xử lý chữ
                    UiHelper.applyTextStyle(itemButton, config.text)
                    itemBackgroundView.visibility = View.VISIBLE
                }
            } else {
                // Xử lý hình nền
                itemConfig?.buttonConfig?.let { config ->
                    val radius =
                        this@LanguageItemHolder.config
                            .resolveOneRadius(itemRootView.context)
                    // Unlike the enabled branch, the ripple keeps the config height and uses the
                    // radius resolved from the UI config.
                    UiHelper.applyRippleBackground(itemRootView, config.background, radius)
                    // Xử lý chữ
                    UiHelper.applyTextStyle(itemButton, config.text)
                }
                itemBackgroundView.visibility = View.GONE
            }

            // Xử lý icon
            val icon =
                itemConfig?.buttonConfig?.background?.iconRes ?: R.drawable.ic_arrow_forward_white
            (binding.view3 as ImageView).apply {
                // Uses the configured icon, or the forward arrow when none is set, and clears the
                // selected state the selected style may have left.
                setImageResource(icon)
                this.isSelected = false
            }
        }
    }

    fun playClickAnim(isStart: Boolean) {
        // The animation view is shown while playing and is gone again after cancelling.
        if (isStart) {
            (binding.view6 as LottieAnimationView).playAnimation()
            (binding.view6 as LottieAnimationView).isVisible = true
        } else {
            (binding.view6 as LottieAnimationView).cancelAnimation()
            (binding.view6 as LottieAnimationView).isGone = true
        }
    }
}
