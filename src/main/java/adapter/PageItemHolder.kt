/*
 * Holds one page of the start-page list: a content page built from a MultiLayoutHolder binding, or
 * an ad page backed by a bare FrameLayout, with holderType telling them apart. The content
 * constructor derives the icon, title and description margins from the config's padding, with
 * minimum floors, then applies text styles. applyInsets runs once window insets are known and
 * branches on the binding's runtime type. Content pages shift their image below the top inset,
 * while ad pages render a full-screen native ad that gets the bottom inset.
 */
package adapter

import ads.AdUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.MultiLayoutHolder
import app.onboarding.config.StartPageUiConfig
import app.preference.UiHelper
import app.ads6.AdManager
import ads2.AdConfigHolder
import androidx.core.graphics.Insets as EdgeInsets
import v1.MediaConfig
import ads2.AdConfig
import ads2.AdLayoutType
import ads2.AdPosition

class PageItemHolder : RecyclerView.ViewHolder {
    @JvmField val binding: Any

    /** 0 for a content page, 1 for an ad page (the adapter binds by it). */
    @JvmField val holderType: Int

    constructor(binding: MultiLayoutHolder, uiConfig: StartPageUiConfig) : super(binding.root as ConstraintLayout) {
        this.binding = binding
        this.holderType = 0

        val title = binding.view3 as TextView
        val description = binding.view2 as TextView
        val padding = uiConfig.onePadding
        // -1 means no padding is configured, so the margins from the layout stay untouched.
        if (padding != -1) {
            val icon = binding.view4 as ImageView
            val iconParams = icon.layoutParams as ViewGroup.MarginLayoutParams
            iconParams.bottomMargin = padding
            icon.layoutParams = iconParams
            val descriptionParams = description.layoutParams as ConstraintLayout.LayoutParams
            val minPadding4 = AdUtils.dpToPixels(4, itemView.context)
            var textPadding = uiConfig.itemTextPadding
            // With no explicit text padding, a third of the padding is used, raised to the 4dp
            // floor; for example, padding 12 with a 10px floor gives 10.
            if (textPadding == -1) {
                textPadding = padding / 3
                if (textPadding < minPadding4) textPadding = minPadding4
            }
            descriptionParams.bottomMargin = textPadding
            // Used instead of bottomMargin when the view the description is constrained to is
            // gone, with the same third-of-padding and 4dp rule.
            descriptionParams.goneBottomMargin = if (padding / 3 < minPadding4) minPadding4 else padding / 3
            descriptionParams.leftMargin = padding
            descriptionParams.rightMargin = padding
            description.layoutParams = descriptionParams

            val titleParams = title.layoutParams as ConstraintLayout.LayoutParams
            val minPadding8 = AdUtils.dpToPixels(8, itemView.context)
            // Half the padding, floored at 8dp; for example, padding 12 with a 20px floor gives
            // 20.
            titleParams.bottomMargin = if (padding / 2 < minPadding8) minPadding8 else padding / 2
            titleParams.leftMargin = padding
            titleParams.rightMargin = padding
            title.layoutParams = titleParams
        }
        uiConfig.itemTitle?.let {
            UiHelper.applyTextStyle(description, it)
        }
        uiConfig.itemDescription?.let{
            UiHelper.applyTextStyle(title, it)
        }
    }

    constructor(itemView: FrameLayout) : super(itemView) {
        this.binding = itemView
        this.holderType = 1
    }

    fun applyInsets(insets: EdgeInsets) {
        // Only content holders carry a MultiLayoutHolder binding; the ad constructor stores the
        // FrameLayout itself.
        if (binding is MultiLayoutHolder) {
            val imageView = binding.view5 as ImageView
            val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = insets.top
            imageView.layoutParams = layoutParams
        } else {
            val loader = AdManager.getInstance().getNativeAd("start-page-full")
            // Falls back from the full-screen config to the medium no-media config and then to a
            // built default, and always forces the FULL_SCREEN layout type.
            var config = AdConfigHolder.fullScreenConfig ?: (AdConfigHolder.mediumNoMediaConfig ?: AdConfig(
                AdLayoutType.MEDIUM_NO_MEDIA, null, null, null, null, null, false, -1, 1, false, 0, null, null,
                AdPosition.LEFT, null, null, "", null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, false, true
            )).toBuilder().apply {
                layoutType = AdLayoutType.FULL_SCREEN
            }.build()

            config = config.toBuilder().apply {
                // Only the bottom inset reaches the ad; the top inset is unused here.
                this.insets = MediaConfig(insets.bottom)
            }.build()

            loader.renderLayout(binding as FrameLayout, config)
        }
    }

}
