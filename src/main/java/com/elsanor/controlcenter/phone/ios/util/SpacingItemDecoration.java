/*
 * RecyclerView decoration that sets only left and right gaps: an outer edge gap before the first
 * item and after the last, and an inner gap between items.
 */
package com.elsanor.controlcenter.phone.ios.util;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int edgeSpacing;
    public final int

            innerSpacing;

    public SpacingItemDecoration(int edgeSpacing, int innerSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.innerSpacing = innerSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Stays -1 when there is no holder, so that view gets the middle case unless the list is
        // empty.
        int i = -1;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null) {
            i = holder.getAdapterPosition();
        }

        int currentPosition = i;
        int totalItems = state.getItemCount();
        int edge = this.edgeSpacing;
        int inner = this.innerSpacing;
        // With 5 items, edge 16 and inner 8: position 0 gets 16/8, position 4 gets 8/16 and
        // positions 1 to 3 get 8/8. A single item matches this first branch, so its right side
        // gets the inner gap.
        if (currentPosition == 0) {
            outRect.left = edge;
            outRect.right = inner;
        } else if (currentPosition == --totalItems) {
            outRect.right = edge;
            outRect.left = inner;
        } else {
            outRect.left = inner;
            outRect.right = inner;
        }
    }
}
