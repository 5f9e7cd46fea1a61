/*
 * A GridLayoutManager whose layout pass logs exceptions instead of throwing them, and which can be
 * created from code or from a layout attribute.
 */
package com.norravo.common.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeGridLayoutManager extends GridLayoutManager {
    /**
     * Uses GridLayoutManager's default vertical orientation.
     */
    public SafeGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /** The form a layout's layoutManager attribute inflates. */
    public SafeGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Layout failures are logged instead of crashing the list.
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // Only Exception subclasses are caught here; an Error still propagates. After a caught
            // failure the layout pass returns without rethrowing.
            Log.e("SafeGridLayoutManager", "onLayoutChildren: ", e);
        }
    }
}
