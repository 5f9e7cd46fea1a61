/*
 * Shows a RecyclerView list that mixes content rows with native ad rows. Callers hand plain items
 * to submitList, which either wraps each one as a ModelItem or runs BuildListItems on the IO
 * dispatcher to insert AdsItem entries; ListAdapter then diffs the result. Ad rows get view types
 * offset by AD_BASE_VIEWTYPE and are created and bound through cacheHelper, which holds the
 * attached RecyclerView from attach until detach. Subclasses supply the content view holders and
 * their binding.
 */
package app.ads3

import ads.choice.NativeAdController
import ads.choice.NativeAdViewHolder
import ads.choice.applyAdsViewHolder
import ads.choice.createAdsViewHolder
import ads2.AdConfig
import app.ads6.AdManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseListAdapter(
    activity: FragmentActivity,
    key: String?,
    config: AdConfig,
    contentItems: List<DiffItem>,
    val maxAdCount: Int,
    val adSlotId: Int,
    horizontalMargin: Int,
    verticalMargin: Int,
    val adViewType: Int
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback(0) as DiffUtil.ItemCallback<ListItem>) {

    // Ad placement read by BuildListItems: the first ad goes before the item at firstAdOffset, then
    // one every adInterval items, at most adCount ads (the callers pass the remote ad count there).
    @JvmField val firstAdOffset = adViewType
    @JvmField val adInterval = maxAdCount
    @JvmField val adCount = adSlotId

    /**
     * One helper serves the creation and binding of every ad row.
     */
    val cacheHelper = NativeAdController(
        activity,
        adSlotId,
        config,
        key,
        contentItems,
        horizontalMargin,
        verticalMargin,
        activity
    )

    abstract fun createContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun bindContent(holder: RecyclerView.ViewHolder, model: DiffItem)


    // ================= Adapter =================

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        cacheHelper.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when has no else branch, so an item that is neither AdsItem nor ModelItem is left
        // unbound. An AdsItem whose holder is not a NativeAdViewHolder is also skipped.
        when (val item = getItem(position)) {

            is AdsItem -> if (holder is NativeAdViewHolder) {
                cacheHelper.applyAdsViewHolder(holder, item.inListAdIndex, position)
            }


            is ModelItem -> {
                bindContent(holder, item.model)
            }
        }
    }

    // ================= Create =================

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type at or above 1_000_000 is an ad row. Every content row uses type 0, so content
        // holders share one pool.
        return if (viewType >= AD_BASE_VIEWTYPE) {
            cacheHelper.createAdsViewHolder(parent)
        } else {
            createContentViewHolder(parent)
        }
    }
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is AdsItem -> {
                // Each ad index gets its own view type. For example, inListAdIndex 2 gives
                // 1_000_002, so a holder is only reused for the same ad index.
                AD_BASE_VIEWTYPE + item.inListAdIndex
            }

            else -> {
                CONTENT_VIEWTYPE
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NativeAdViewHolder) {
            // The bound flag is true only while the ad view is attached to the window.
            holder.bound = true
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NativeAdViewHolder) {
            holder.bound = false
        }
    }

    suspend fun submitList(items: List<DiffItem>) {
        if (AdManager.getInstance().nativePolicy.isPremium()) {
            // For premium users no ads are inserted, and the list is built on the calling thread.
            super.submitList(items.map<DiffItem, ListItem> { ModelItem(it) }.toMutableList())
        } else {
            @Suppress("UNCHECKED_CAST")
            val finalItems = withContext(
                Dispatchers.IO,
                BuildListItems(items, this@BaseListAdapter, null) as suspend CoroutineScope.() -> List<ListItem>
            )
            super.submitList(finalItems.toMutableList())
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Clearing the reference stops the helper pointing at a RecyclerView that no longer uses
        // this adapter.
        cacheHelper.recyclerView = null
    }

    companion object {
        private const val CONTENT_VIEWTYPE = 0
        private const val AD_BASE_VIEWTYPE = 1_000_000
    }
}
