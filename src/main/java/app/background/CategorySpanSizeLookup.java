/*
 * Gives the detail fragment's category grid its span sizes, so that some item types take three
 * spans and the rest take one.
 */
package app.background;

import app.ads3.BaseListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BackgroundDetailFragment fragment;

    public CategorySpanSizeLookup(BackgroundDetailFragment backgroundDetailFragment) {
        this.fragment = backgroundDetailFragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        BaseListAdapter baseListAdapter = this.fragment.categoryAdapter;
        if (baseListAdapter != null) {
            // View types of 1000000 and above take three spans, all others take one; for example
            // type 1000000 returns 3 and type 5 returns 1.
            return baseListAdapter.getItemViewType(i) >= 1000000 ? 3 : 1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
        throw null;
    }
}
