/*
 * Styles the language list items and drives the apply-language overlay shown while the next
 * screen's native ad loads. applySelectedStyle picks one of two drawing paths: the card path when
 * the item card is enabled, otherwise the ripple path with the config's shared radius. The overlay
 * methods work on the same IncludedToolbarBinding: insets come first, then applyLanguage fades it
 * in and waits on the ad batch.
 */
package helper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bindings.MultiLayoutHolder
import app.onboarding.config.LanguageUiConfig
import app.preference.UiHelper
import android.animation.ObjectAnimator
import androidx.core.graphics.Insets
import ads.LanguageItem
import app.ads6.AdManager
import batch.AdLoadBatch
import binding.IncludedToolbarBinding
import com.lanrivio.base.startpage.language.BaseLanguageActivity
import java.util.Locale

/**
 * Styling of the language list items (binding kind 4: view2 label, view3 arrow icon, view4 flag,
 * view5 background view, view6 click animation), shared by the item holders.
 */
object AdConfigHolder {
    /**
     * Setup that does not change with the selection: the inner padding of the item, when the config
     * sets one.
     */
    fun setupItem(binding: MultiLayoutHolder, config: LanguageUiConfig) {
        // A null innerItemPadding keeps the padding from the layout.
        val padding = config.innerItemPadding ?: return
        (binding.root as View).setPadding(padding, padding, padding, padding)
    }

    /**
     * Selected look: the selected button config of the item card (the normal one when the card has
     * none), drawn like the normal look of LanguageItemHolder.updateContent, with the arrow icon in
     * its selected state.
     */
    fun applySelectedStyle(binding: MultiLayoutHolder, config: LanguageUiConfig) {
        val itemButton = binding.view2 as TextView
        val itemBackgroundView = binding.view5 as View
        val itemRootView = binding.root as View
        val itemConfig = config.itemConfig
        // If the card has no selected button config, the normal one is used. If itemConfig itself
        // is null, buttonConfig is null too.
        val buttonConfig = itemConfig?.selectedButtonConfig ?: itemConfig?.buttonConfig
        // The card path needs all three conditions. A disabled card with a button config still
        // falls to the ripple path below.
        if (itemConfig != null && itemConfig.isEnabled && buttonConfig != null) {
            // The background view carries the height, so the root ripple is drawn without it.
            UiHelper.applyRippleBackground(itemRootView, buttonConfig.background?.copy(height = null), 0f)
            buttonConfig.background?.let { bgConfig ->
                itemBackgroundView.layoutParams = itemBackgroundView.layoutParams.apply {
                    // A null configured height keeps the view's current height.
                    height = bgConfig.height ?: height
                }
                bgConfig.backgroundRes?.let { itemBackgroundView.setBackgroundResource(it) }
            }
            UiHelper.applyTextStyle(itemButton, buttonConfig.text)
            itemBackgroundView.visibility = View.VISIBLE
        } else {
            // When buttonConfig is null, for example when itemConfig is null, no background or
            // text style is applied and only the visibility and arrow change.
            buttonConfig?.let {
                val radius = config.resolveOneRadius(itemRootView.context)
                UiHelper.applyRippleBackground(itemRootView, it.background, radius)
                UiHelper.applyTextStyle(itemButton, it.text)
            }
            // The ripple path draws on the root, so the separate background view is hidden.
            itemBackgroundView.visibility = View.GONE
        }
        (binding.view3 as ImageView).apply {
            // The arrow keeps its current image when no icon resource is configured.
            buttonConfig?.background?.iconRes?.let { setImageResource(it) }
            // Selector drawables show their selected state.
            isSelected = true
        }
    }

    /**
     * Pads the apply-language overlay clear of the system bars, with the page's side padding added
     * left and right.
     */
    fun applyToolbarInsets(binding: IncludedToolbarBinding, config: LanguageUiConfig, insets: Insets) {
        val side = config.resolveOnePadding(binding.root.context)
        // The side padding is added on top of the left and right insets; top and bottom take the
        // insets alone. For example, an inset of 0 with a side padding of 16 gives 16 on each
        // side.
        binding.root.setPadding(insets.left + side, insets.top, insets.right + side, insets.bottom)
    }

    /**
     * Shows the apply-language overlay (fading in) while the native ad of the next screen loads:
     * the second language native when it replaces the first, else the start page native. The wait
     * ends after 5 s at the latest. With autoRestartView the language page holding the overlay is
     * switched to the chosen language first, so its views resolve their strings in that language.
     */
    suspend fun applyLanguage(
        binding: IncludedToolbarBinding,
        language: LanguageItem,
        replaceBySecondLanguage: Boolean,
        autoRestartView: Boolean
    ) {
        val root = binding.root
        // The locale is set before the overlay becomes visible, so its strings already appear in
        // the chosen language. If the context is not a BaseLanguageActivity, this step is skipped.
        if (autoRestartView) {
            (root.context as? BaseLanguageActivity)?.locale = Locale(language.code, language.country)
        }
        root.visibility = View.VISIBLE
        // The overlay fades from transparent to opaque over 300 ms.
        val animator = ObjectAnimator.ofFloat(root, View.ALPHA, 0f, 1f).apply {
            duration = 300L
            start()
        }
        val adName = if (replaceBySecondLanguage) "start-language-second" else "start-page"
        // One native ad is loaded, and 5000L is the wait cap in milliseconds.
        AdLoadBatch(listOf(AdManager.getInstance().getNativeAd(adName)), 5000L).loadAll()
        // If the load finishes within the 300 ms fade, end jumps the alpha to 1, so the overlay is
        // never left half-transparent.
        animator.end()
    }
}
