package app.background;

import app.ads3.BaseListAdapter;
import app.events.SpanSizeLambda;

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySpanSizeLookup extends SpanSizeLambda {
    public final BackgroundDetailFragment fragment;

    public CategorySpanSizeLookup(BackgroundDetailFragment backgroundDetailFragment) {
        super(1);
        this.fragment = backgroundDetailFragment;
    }

    @Override // app.events.SpanSizeLambda
    public final int getSpanSize(int i) {
        BaseListAdapter baseListAdapter = this.fragment.categoryAdapter;
        if (baseListAdapter != null) {
            // View types of 1000000 or above are treated as headers spanning three columns; all
            // others take one.
            return baseListAdapter.getItemViewType(i) >= 1000000 ? 3 : 1;
        }
        // Reading the adapter before it is set throws instead of returning a span.
        Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
        throw null;
    }
}
