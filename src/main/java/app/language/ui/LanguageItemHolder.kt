package app.language.ui

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bindings.MultiLayoutHolder
import app.json.writer.MultiCaseLambda
import app.onboarding.config.LanguageUiConfig
import app.preference.UiHelper
import helper.AdConfigHolder

class LanguageItemHolder(
    val binding: MultiLayoutHolder,
    val config: LanguageUiConfig,
    val replaceBySecondLanguage: MultiCaseLambda
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Shared item setup runs once per holder; updateContent then restyles it on each bind.
     */
    init {
        AdConfigHolder.setupItem(binding, config)
    }
    fun updateContent(isSelected: Boolean) {
        // A non-selected item must undo every selected style, since recycled holders keep the last
        // state.
        if (isSelected) {
            AdConfigHolder.applySelectedStyle(binding, config)
        } else {
            val itemButton = binding.buttonIds
            val itemBackgroundView = binding.sliderIds
            val itemRootView = binding.root

            val itemConfig = config.itemConfig
            if (itemConfig != null && itemConfig.isEnabled) {
                // An enabled item config draws its own background view, so the root ripple is
                // drawn without its height.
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
                            height = bgConfig.height
                            // The layout params are assigned back so the new height is applied.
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
                            .resolveOneRadius(AdConfigHolder.itemSize(binding))
                    UiHelper.applyRippleBackground(itemRootView, config.background, radius)
                    // Xử lý chữ
                    UiHelper.applyTextStyle(itemButton, config.text)
                }
                itemBackgroundView.visibility = View.GONE
            }

            // Xử lý icon
            val icon =
                itemConfig?.buttonConfig?.background?.iconRes ?: R.drawable.ic_arrow_forward_white
            binding.colorIds.apply {
                setImageResource(icon)
                // The selected state is cleared so selector drawables show their normal state.
                this.isSelected = false
            }
        }
    }

    fun playClickAnim(isStart: Boolean) {
        // The animation view is shown only while the click animation plays and is hidden when it
        // ends.
        if (isStart) {
            binding.clickAnim.e()
            binding.clickAnim.isVisible = true
        } else {
            binding.clickAnim.c()
            binding.clickAnim.isGone = true
        }
    }
}
