/*
 * A plain ViewBinding holder that keeps views found by its caller and returns root as the
 * binding's root.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the background detail page, whose layout is a single RecyclerView: root and
 * recyclerView are the same view.
 */
public final class BackgroundDetailBinding implements ViewBinding {
    /** Layout kind this holder was created for. */
    public final int kind;
    public final View root;
    public final View recyclerView;

    /**
     * Nothing is checked or looked up; the arguments are stored exactly as given.
     */
    public BackgroundDetailBinding(int kind, View root, View recyclerView) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
