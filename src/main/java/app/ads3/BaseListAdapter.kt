package app.ads3

import ads.choice.NativeAdController
import ads.choice.NativeAdViewHolder
import ads2.AdConfig
import app.ads6.AdManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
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
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback) {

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
        // Any type at or above the base is an ad type, matching getItemViewType.
        return if (viewType >= AD_BASE_VIEWTYPE) {
            cacheHelper.createAdsViewHolder(parent)
        } else {
            createContentViewHolder(parent)
        }
    }
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is AdsItem -> {
                // Each ad slot gets its own view type, e.g. inListAdIndex 2 gives 1_000_002, so an
                // ad holder is only reused for the same slot. Content types must stay below
                // AD_BASE_VIEWTYPE.
                AD_BASE_VIEWTYPE + item.inListAdIndex
            }

            is ModelItem -> {
                CONTENT_VIEWTYPE
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NativeAdViewHolder) {
            // bound is true only while the ad view is attached to the window.
            holder.bound = true
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NativeAdViewHolder) {
            holder.bound = false
        }
    }

    suspend fun buildItems(items: List<DiffItem>) {
        if (AdManager.getInstance().nativePolicy.isPremium()) {
            super.submitList(items.map { ModelItem(it) }.toMutableList())
        } else {
            // Ad rows are merged into the list off the calling context; submitList runs after this
            // returns.
            val finalItems = withContext(k9.I_2.b) {
                cacheHelper.buildListItems(items, this@BaseListAdapter)
            }
            // A new list instance is needed, because ListAdapter ignores a submitList call with
            // the list it already holds.
            super.submitList(finalItems.toMutableList())
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cleared so the controller holds no detached RecyclerView.
        cacheHelper.recyclerView = null
    }

    companion object {
        private const val CONTENT_VIEWTYPE = 0
        private const val AD_BASE_VIEWTYPE = 1_000_000
    }
}
