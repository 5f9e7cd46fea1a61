/*
 * Holds the views of one category row so an adapter can reach them without repeated lookups.
 * getRoot casts the stored root to View, which is the only cast done here.
 */
package category;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a background category row (R.layout.item_wallpaper_category): the root, the
 * sideways wallpaper strip, the see-all button and the title, in the order the layout's ids sort.
 * The views are kept as plain objects; callers cast them to their widget types.
 */
public final class CategoryBinding implements ViewBinding {
    public final Object root;
    public final Object recyclerView;
    public final Object seeAllButton;
    public final Object titleText;
    public final int kind;

    public CategoryBinding(Object root, Object recyclerView, Object seeAllButton, Object titleText, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
        this.titleText = titleText;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        // Fails with a ClassCastException if the root passed to the constructor is not a View.
        return (View) this.root;
    }
}
