/*
 * Keeps a dots indicator's dot count in step with its pager adapter by recounting and redrawing
 * after every whole-set change, insertion or removal.
 */
package observers

import androidx.recyclerview.widget.RecyclerView
import com.lanrivio.base.startpage.startpage.dotsindicator.SimpleDotsIndicator

/**
 * Data observer of the pager adapter behind a dots indicator: on any change of the item set the
 * indicator takes the new page count, resizes and redraws. kind is the slot the indicator
 * registers it under (0, the data observer).
 */
class AdapterObserver(val indicator: SimpleDotsIndicator, val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        // With no pager or no adapter, the count becomes 0.
        indicator.dotCount = indicator.viewPager?.adapter?.itemCount ?: 0
        indicator.refreshDots()
        indicator.invalidate()
    }

    /**
     * Inserts and removals are handled as a full recount; range changes and moves are not
     * overridden and keep the base class's empty behaviour.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
}
