/*
 * Extension functions on NativeAdController that create and bind the ad rows of a list.
 * createAdsViewHolder makes a full-width frame and gives its holder a NativeAdHelper built from
 * the controller's config. applyAdsViewHolder looks up the slot's provider in the view model's
 * placeholders and sets the row's state from it. An empty slot is switched to BOTTOM_PLACEHOLDER
 * before its load is launched, so binding the row again while it loads starts no second load.
 */
package ads.choice

import android.view.ViewGroup
import android.widget.FrameLayout
import com.norravo.common.launcher.ads.nativead.NativeAdHelper
import com.norravo.common.launcher.ads.nativead.NativeAdState
import holder.ListenerHolder
import kotlinx.coroutines.launch

// The ad rows of a list adapter (BaseListAdapter): creating their holders and binding their slots.

/** A new holder for an ad row: an empty frame that the row's own NativeAdHelper fills. */
fun NativeAdController.createAdsViewHolder(parent: ViewGroup): NativeAdViewHolder {
    val container = FrameLayout(parent.context)
    container.layoutParams = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val holder = NativeAdViewHolder(container)
    holder.nativeAd = NativeAdHelper(container, config, parent.context)
    return holder
}

/**
 * Binds ad slot index to the holder shown at position: a loaded ad is shown; a slot whose load
 * failed is hidden; an empty slot is marked as requested (the bottom placeholder) and its load is
 * started in the controller's scope, which shows the ad or hides the row when it ends.
 */
fun NativeAdController.applyAdsViewHolder(holder: NativeAdViewHolder, index: Int, position: Int) {
    // A holder without a helper is returned from unchanged.
    val helper = holder.nativeAd ?: return
    @Suppress("UNCHECKED_CAST")
    val slots = viewModel.placeholders as ArrayList<NativeAdProvider>
    // getOrNull yields null for an index outside the list. Null matches none of the named
    // branches, so it reaches else and the row is hidden.
    when (val provider = slots.getOrNull(index)) {
        is NativeAdSuccess -> {
            holder.applyMargins(limit, layoutId)
            helper.applyNativeAd(provider.nativeAd)
            helper.setLoadingState(NativeAdState.SHOW, false)
        }
        is EmptyNativeAdProvider -> {
            slots[index] = NullNativeAdProvider.BOTTOM_PLACEHOLDER
            helper.setLoadingState(NativeAdState.LOADING, false)
            // The holder is wrapped before the launch and passed to loadChoice together with the
            // slot index and the adapter position.
            val target = ListenerHolder(holder)
            owner.launch { loadChoice(this@applyAdsViewHolder, target, index, position) }
        }
        NullNativeAdProvider.BOTTOM_PLACEHOLDER -> {
            // The load is still running; it updates the row when it ends.
            helper.setLoadingState(NativeAdState.LOADING, false)
        }
        else -> holder.hideAd()
    }
}
