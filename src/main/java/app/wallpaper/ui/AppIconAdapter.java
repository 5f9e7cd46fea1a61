/*
 * Shows a list of ItemIcon entries in a RecyclerView, one LayoutCustomControl per row.
 * onCreateViewHolder inflates the control layout and stores the control view on a
 * ControlViewHolder. onBindViewHolder then pushes the item at that position into the control and
 * attaches a ClickDispatcher that carries the position and this adapter. The list and the
 * RecorderActivity are held for the adapter's whole lifetime, and lastClickTime is a public field
 * that click handling can read and update.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ClickDispatcher;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.controlcenter.custom.LayoutCustomControl;
import com.elsanor.controlcenter.phone.ios.model.ItemIcon;
import com.elsanor.controlcenter.phone.ios.screen.activity.RecorderActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppIconAdapter extends RecyclerView.Adapter {

    /**
     * Backing list: its size is the item count, and each element is cast to ItemIcon on bind, so
     * it must hold only ItemIcon values.
     */
    public final ArrayList mData;

    public final RecorderActivity appClickResult;

    /**
     * Time in milliseconds, seeded with the construction time rather than zero.
     */
    public long lastClickTime;

    public AppIconAdapter(RecorderActivity appClickResult, ArrayList mData) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        Intrinsics.checkNotNullParameter(appClickResult, "appClickResult");
        this.mData = mData;
        this.appClickResult = appClickResult;
        this.lastClickTime = System.currentTimeMillis();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.mData.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever creates ControlViewHolder instances.
        ControlViewHolder controlViewHolder = (ControlViewHolder) holder;
        ItemIcon itemIcon = (ItemIcon) this.mData.get(position);
        LayoutCustomControl layoutCustomControl = controlViewHolder.control;
        layoutCustomControl.setApp(itemIcon);
        // The same list element is passed to both setApp and setChecked, so the shown app and its
        // checked state come from one item.
        layoutCustomControl.setChecked((ItemIcon) this.mData.get(position));
        // A new dispatcher is made on every bind, so a recycled row's listener carries its current
        // position rather than the one it was first bound with.
        controlViewHolder.itemView.setOnClickListener(new ClickDispatcher(position, 2, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_control, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ControlViewHolder controlViewHolder = new ControlViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.control);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // control is not set by the ControlViewHolder constructor, so it must be assigned here
        // before any bind reads it.
        controlViewHolder.control = (LayoutCustomControl) findViewById;
        return controlViewHolder;
    }
}
