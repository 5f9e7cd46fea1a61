// Stand-in for a Material internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package X5;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.MergedTabLayoutMediator;

/** Adapter observer that refills a mediator's tabs whenever the pager's data changes. */
public final class a_2 extends RecyclerView.AdapterDataObserver {
    public final MergedTabLayoutMediator a;
    public final int kind;

    public a_2(MergedTabLayoutMediator mediator, int kind) {
        this.a = mediator;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        this.a.g();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        this.a.g();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        this.a.g();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.a.g();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.a.g();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.a.g();
    }
}
