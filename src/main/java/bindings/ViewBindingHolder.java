/*
 * Keeps the bottom sheet's views in fields for its screen. Only root has a specific type, so any
 * code that needs another view as its concrete class must cast it.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the add-item bottom sheet: the blur backdrop, the search field with its hint,
 * the header title, the loading indicator and the result list. The views are passed in already
 * found; the constructor does no lookup.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final FrameLayout root;
    public final View blurView;
    public final View searchInput;
    public final View headerTitle;
    public final View loadingProgressbar;
    public final View recyclerView;
    /** Text shown over the empty search field ("no_title" in the layout). */
    public final View searchHint;
    /** Layout kind this holder was created for. */
    public final int kind;

    /**
     * The arguments are stored in the same order they are passed, with no check that any is
     * non-null.
     */
    public ViewBindingHolder(FrameLayout root, View blurView, View searchInput, View headerTitle,
            View loadingProgressbar, View recyclerView, View searchHint, int kind) {
        this.root = root;
        this.blurView = blurView;
        this.searchInput = searchInput;
        this.headerTitle = headerTitle;
        this.loadingProgressbar = loadingProgressbar;
        this.recyclerView = recyclerView;
        this.searchHint = searchHint;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        // The FrameLayout passed in as root is the view the sheet shows.
        return root;
    }
}
