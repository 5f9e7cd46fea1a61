/*
 * RecyclerView adapter for the language list held by a LanguageUiConfig. It tracks two independent
 * marks. selectedIndex is the chosen position, set by selectItem and shown through updateContent.
 * selectedItem is a second highlighted item, shown through playClickAnim. Each change repaints
 * only the affected rows: a row that is on screen has its holder updated directly, and otherwise
 * notifyItemChanged makes onBindViewHolder redraw it later from the same fields. recyclerView is
 * kept from attach to detach so those on-screen holders can be found.
 */
package app.language.ui;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.LanguageItem;

import app.bindings.MultiLayoutHolder;
import app.dispatch.ClickActionHandler;
import app.json.writer.MultiCaseLambda;
import app.onboarding.config.LanguageUiConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Same list reference as uiConfig.languageItems; positions in this list are the adapter
     * positions.
     */
    public final List items;
    public final LanguageUiConfig uiConfig;
    public final MultiCaseLambda onItemSelected;
    /**
     * -1 means nothing is chosen. Any value outside 0..size-1 makes getSelectedItem return null.
     */
    public int selectedIndex;
    public RecyclerView recyclerView;
    public LanguageItem selectedItem;

    public LanguageAdapter(LanguageUiConfig uiConfig, MultiCaseLambda onItemSelected) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");

        this.uiConfig = uiConfig;
        this.onItemSelected = onItemSelected;
        this.items = uiConfig.languageItems;
        this.selectedIndex = -1;
    }

    /**
     * Returns null when nothing is chosen or the index is out of range, for example index 5 with 3
     * items.
     */
    public final LanguageItem getSelectedItem() {
        int i2 = this.selectedIndex;
        int size = this.items.size();
        if (i2 < 0 || i2 >= size) {
            return null;
        }
        return (LanguageItem) this.items.get(i2);
    }

    /**
     * First finds the position of the old selectedItem, then stores the new item and finds its
     * position. The old row gets playClickAnim(false) and the new row playClickAnim(true). A
     * search that finds nothing, such as for null, gives -1, and that row is skipped.
     */
    public final void setSelectedItem(LanguageItem languageItem) {
        List list = this.items;
        Iterator iterator = list.iterator();
        int index2 = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index2 = -1;
                break;
            } else if (Intrinsics.areEqual((LanguageItem) iterator.next(), this.selectedItem)) {
                break;
            } else {
                index2++;
            }
        }
        this.selectedItem = languageItem;
        Iterator it = list.iterator();
        int index3 = 0;
        while (true) {
            if (!it.hasNext()) {
                index3 = -1;
                break;
            } else if (Intrinsics.areEqual((LanguageItem) it.next(), languageItem)) {
                break;
            } else {
                index3++;
            }
        }
        // A row that is off screen is rebound instead; onBindViewHolder then reads selectedItem,
        // which has already been updated.
        if (index2 != -1) {
            LanguageItemHolder holder2 = findViewHolder(index2);
            if (holder2 != null) {
                holder2.playClickAnim(false);
            } else {
                notifyItemChanged(index2);
            }
        }
        if (index3 != -1) {
            LanguageItemHolder holder3 = findViewHolder(index3);
            if (holder3 != null) {
                holder3.playClickAnim(true);
            } else {
                notifyItemChanged(index3);
            }
        }
    }

    /**
     * Acts only when item is in items, matched by equals, so the first equal entry wins. The steps
     * run in order: store the index, report it to onItemSelected, clear the selectedItem mark,
     * then repaint the old and new rows.
     */
    public final void selectItem(LanguageItem item) {
        List list = this.items;
        Iterator iterator = list.iterator();
        int index3 = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index3 = -1;
                break;
            } else if (Intrinsics.areEqual((LanguageItem) iterator.next(), item)) {
                break;
            } else {
                index3++;
            }
        }
        if (index3 != -1) {
            int oldIndex = this.selectedIndex;
            this.selectedIndex = index3;
            onItemSelected.invoke(Integer.valueOf(index3));
            // Clears the other highlight, so the newly chosen row does not also show it.
            setSelectedItem(null);
            // An old index of -1, as on the first choice, is skipped. Choosing the same item again
            // repaints that row off and then on.
            if (oldIndex >= 0 && oldIndex < list.size()) {
                LanguageItemHolder holder2 = findViewHolder(oldIndex);
                if (holder2 != null) {
                    holder2.updateContent(false);
                } else {
                    notifyItemChanged(oldIndex);
                }
            }
            LanguageItemHolder holder3 = findViewHolder(this.selectedIndex);
            if (holder3 != null) {
                holder3.updateContent(true);
            } else {
                notifyItemChanged(this.selectedIndex);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof LanguageItemHolder) {
            LanguageItemHolder languageHolder = (LanguageItemHolder) holder;
            LanguageItem languageItem = (LanguageItem) this.items.get(position);
            Intrinsics.checkNotNullParameter(languageItem, "item");
            MultiLayoutHolder binding = languageHolder.binding;

            ((TextView) binding.view2).setText(languageItem.displayName.length() == 0 ? new Locale(languageItem.code, languageItem.country).getDisplayLanguage() : languageItem.displayName);

            int presentId = languageItem.flagRes;
            // A flagRes of 0 means there is no flag, so no image is set.
            if (presentId != 0) {
                ((ImageView) binding.view4).setImageResource(presentId);
            }
            ((ConstraintLayout) binding.root).setOnClickListener(new ClickActionHandler(1, languageHolder, languageItem));

            // Both marks are recomputed on every bind, so a recycled holder shows the state of its
            // new position.
            languageHolder.updateContent(position == this.selectedIndex);
            languageHolder.playClickAnim(Intrinsics.areEqual(this.selectedItem, this.items.get(position)));
            // The divider is hidden for the last item.
            int sizeIds = position != CollectionsKt.getLastIndex(this.items) ? 0 : 8;
            ((View) binding.view5).setVisibility(sizeIds);
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Returns null when the adapter is not attached, the position is not laid out, or the holder
     * has a different type; callers then fall back to notifyItemChanged.
     */
    public final LanguageItemHolder findViewHolder(int position) {
        RecyclerView.ViewHolder holder;
        RecyclerView view = this.recyclerView;
        if (view != null) {
            holder = view.findViewHolderForAdapterPosition(position);
        } else {
            holder = null;
        }
        if (holder instanceof LanguageItemHolder) {
            return (LanguageItemHolder) holder;
        }
        return null;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself. Each holder gets
        // uiConfig and a MultiCaseLambda bound to this adapter.
        return new LanguageItemHolder(MultiLayoutHolder.bind(LayoutInflater.from(parent.getContext()).inflate(2131558528, parent, false)), this.uiConfig, new MultiCaseLambda(this, 10));
    }
}
