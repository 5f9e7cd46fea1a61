/*
 * PagerAdapter over a list of views that already exist. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key. isViewFromObject compares
 * by identity, and destroyItem removes the view again.
 */
package app.wallpaper.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class ImagePagerAdapter extends PagerAdapter {

    public final ArrayList views;

    public ImagePagerAdapter(ArrayList views) {
        this.views = views;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.views.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        // Views are reused, not created, so a view must have no other parent when it is added
        // here, or addView throws.
        View view = (View) this.views.get(position);
        container.addView(view);
        return view;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
