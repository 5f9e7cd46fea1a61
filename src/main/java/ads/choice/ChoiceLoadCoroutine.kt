/*
 * Loads one native ad for a list slot, then shows it in the slot's bound view holder or hides that
 * holder, and stores the result at index in the view model's placeholder list. The view and list
 * updates run only after the load returns and only while the scope is active; otherwise the loaded
 * ad is destroyed.
 */
package ads.choice

import ads2.MediaOrientation
import app.ads.AdsScreenRecorder
import app.ads.NativeAd2
import com.norravo.common.launcher.ads.nativead.NativeAdState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import holder.ListenerHolder

suspend fun CoroutineScope.loadChoice(
    owner: NativeAdController,
    holder: ListenerHolder,
    index: Int,
    count: Int,
) {
    // Suspends until the loader returns; a null result takes the failure branch below.
    val ad = owner.adLoader.load(MediaOrientation.ALL, owner.config.side)
    // Only touch the list and views while the scope is still active; otherwise release the ad.
    if (isActive) {
        val items = owner.viewModel.placeholders
        val config = owner.config
        val success: NativeAdProvider
        if (ad != null) {
            val viewHolder = holder.value as NativeAdViewHolder?
            if (viewHolder != null && viewHolder.bound) {
                viewHolder.applyMargins(owner.limit, owner.layoutId)
                val current = holder.value as NativeAdViewHolder?
                if (current != null) {
                    current.nativeAd?.applyNativeAd(ad)
                    current.nativeAd?.setLoadingState(NativeAdState.SHOW, false)
                }
                val adHistory = AdsScreenRecorder.adHistory
                val type = config.layoutType
                val typeValue = com.bumptech.glide.c_2.A(type)
                val itemId = (holder.value as NativeAdViewHolder?)?.itemView?.id
                // Records the shown ad, with the layout type value and the item view's id, under
                // the owner's key.
                AdsScreenRecorder.onAdsShown(NativeAd2(typeValue, itemId), owner.key)
            } else {
                // Without a bound holder, the adapter is asked to rebind position count instead of
                // the views being updated here.
                owner.recyclerView?.adapter?.notifyItemChanged(count)
            }
            success = NativeAdSuccess(ad)
        } else {
            val viewHolder = holder.value as NativeAdViewHolder?
            if (viewHolder != null && viewHolder.bound) {
                // Margins are reset only in loading mode 1 (hide everything) before the ad view is hidden.
                if (config.loadingMode == 1) {
                    viewHolder.resetMargins()
                }
                (holder.value as NativeAdViewHolder?)?.hideAd()
            }
            success = NullNativeAdProvider.TOP_PLACEHOLDER
        }
        // The slot at index is replaced on both success and failure, with NativeAdSuccess or
        // TOP_PLACEHOLDER.
        items[index] = success
    } else {
        ad?.destroy()
    }
}
