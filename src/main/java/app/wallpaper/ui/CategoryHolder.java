/*
 * Row holder for one wallpaper category, rooted at the binding's ConstraintLayout. It keeps the
 * WallpaperCategoryAdapter and the CategoryBinding, whose title, button and nested list are filled
 * on bind.
 */
package app.wallpaper.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import category.CategoryBinding;

public final class CategoryHolder extends RecyclerView.ViewHolder {

    public final WallpaperCategoryAdapter adapter;

    public final CategoryBinding binding;

    public CategoryHolder(WallpaperCategoryAdapter wallpaperCategoryAdapter, CategoryBinding categoryBinding) {
        super((ConstraintLayout) categoryBinding.root);
        this.adapter = wallpaperCategoryAdapter;
        this.binding = categoryBinding;
    }
}
