/*
 * Scales ViewPager2 pages vertically by their distance from the centre: 0.99 at position 0 and
 * 0.85 one page away.
 */
package app.background;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScaleTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {

        view.setScaleY((1 - Math.abs(position)) * 0.14f + 0.85f);
    }
}
