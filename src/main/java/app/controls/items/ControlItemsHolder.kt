/*
 * Binds saved controls into slot views and switches their remove buttons on and off. A bound slot
 * holds the item view as child 0 and its remove button as child 1, and applyState relies on that
 * order. Taps go through ControlItemRemoveAction, with kind 0 for editing and kind 1 for removal.
 * The screen learns of list edits through the onListChanged callback, filtered by the member of
 * the same name.
 */
package app.controls.items

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.controls.ItemControlView
import app.tasks3.HideViewAction
import app.ui.widget.SliderControlView
import com.elsanor.controlcenter.phone.ios.model.ItemControl
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.norravo.common.ads.adapter.base.BaseAdsActivity

/**
 * The editable control preview of the customize screen. It holds the item list, the twelve slots
 * that HideViewAction kind 8 builds into the container once the container is laid out, and the
 * edit state: taps on an item edit it, taps on its remove button remove it, and both are ignored
 * while the holder is not enabled.
 *
 * items is used as given, not copied, so the caller's list follows every insert and removal.
 * onListChanged reports an edit of the list to the screen; the screen's call of the member
 * onListChanged hands the holder its first list, which is no edit, and every later list.
 */
class ControlItemsHolder(
    @JvmField val activity: BaseAdsActivity,
    @JvmField val container: FrameLayout,
    @JvmField val items: ArrayList<ItemControl>,
    @JvmField val onItemAction: (ItemControl?, Int?) -> Unit,
    @JvmField val onListChanged: (ArrayList<ItemControl>) -> Unit,
) {
    /** Edit mode: item, remove and add taps act only while this is true. */
    @JvmField
    var enabled: Boolean = false

    /** Whether the remove buttons of bound items are shown. */
    @JvmField
    var currentState: Boolean = false

    /**
     * Size handed to each new ItemControlView. It and itemSize are read at bind time, so both must
     * be set before the first bind that reaches a slot.
     */
    @JvmField
    var baseSize: Int = 0

    /**
     * Side in px of each item view; the remove button is a third of it, so 150 gives 50.
     */
    @JvmField
    var itemSize: Int = 0

    /** The item slots in grid order; slot i shows items[i]. Empty until the layout is built. */
    @JvmField
    val slots: ArrayList<ViewGroup> = ArrayList()

    /**
     * Reading any of these four before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lockView: View
    lateinit var brightView: SliderControlView
    lateinit var volumeView: SliderControlView
    lateinit var timeScreenView: View

    /** Whether the first list has been handed over; only the lists after it are edits. */
    private var firstListTaken = false

    init {
        // A post on a view that is not attached yet waits until it is attached, so the layout is
        // built when the container can have a size.
        container.post(HideViewAction(this, 8))
    }

    /**
     * Shows item in slot index, replacing what the slot held. With insert the item is first added
     * to items at index (index may equal the size, which appends). An index without a slot, such
     * as one past the twelfth or any before the layout is built, changes only the list.
     */
    fun bindItem(item: ItemControl, index: Int, insert: Boolean) {
        if (insert) {
            // ArrayList.add throws IndexOutOfBoundsException for an index above the size, before
            // any view is touched.
            items.add(index, item)
        }
        // getOrNull gives null for an index outside the slot list, so the view work is skipped.
        val slot = slots.getOrNull(index) ?: return
        // Clearing first means a rebound slot always ends with exactly two children, in this
        // order.
        slot.removeAllViews()
        val itemView = ItemControlView(activity, baseSize)
        itemView.layoutParams = FrameLayout.LayoutParams(itemSize, itemSize)
        itemView.setItemControl(item)
        // Kind 0 is the edit tap and kind 1 the remove tap. Both get the item and the index as
        // they are at bind time.
        val editAction = ControlItemRemoveAction(this, item, index, 0)
        ControlCenterUtils.setSafeClickListener(itemView) { editAction.invoke(it) }
        slot.addView(itemView)
        // The remove button sits in the slot's top end corner, a third of the item in size.
        val removeSize = itemSize / 3
        val removeView = AppCompatImageView(activity)
        removeView.layoutParams = FrameLayout.LayoutParams(removeSize, removeSize, Gravity.TOP or Gravity.END)
        removeView.setImageResource(android.R.drawable.ic_delete)
        // Follows the shown state, so an item bound while remove buttons are shown gets a visible
        // one.
        removeView.visibility = if (currentState) View.VISIBLE else View.GONE
        val removeAction = ControlItemRemoveAction(this, item, index, 1)
        ControlCenterUtils.setSafeClickListener(removeView) { removeAction.invoke(it) }
        slot.addView(removeView)
    }

    /** The screen's list: the first one is taken as it is, each later one is reported as an edit. */
    fun onListChanged(list: ArrayList<ItemControl>) {
        // The callback skips the first call: with lists A, B and C in turn, only B and C are
        // reported.
        if (firstListTaken) {
            onListChanged.invoke(list)
        }
        firstListTaken = true
    }

    /** Turns edit mode on or off and shows or hides the remove buttons with it. */
    fun refresh(editing: Boolean) {
        enabled = editing
        setVisible(editing)
    }

    /** Shows or hides the remove buttons without changing whether taps act. */
    fun setVisible(show: Boolean) {
        currentState = show
        applyState(show)
    }

    /**
     * Applies the remove-button visibility to every slot: a slot that holds an item (its remove
     * button is its second child) follows show, an empty slot has none.
     */
    fun applyState(show: Boolean) {
        for (i in slots.indices) {
            // A slot with fewer than two children, such as an empty one, has no remove button and
            // is skipped.
            val removeView = slots[i].getChildAt(1) ?: continue
            // Slots at or past items.size hide theirs even when show is true: with 5 items, every
            // slot from index 5 on stays hidden.
            removeView.visibility = if (show && i < items.size) View.VISIBLE else View.GONE
        }
    }
}
