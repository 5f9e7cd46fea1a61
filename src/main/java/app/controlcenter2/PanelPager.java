package app.controlcenter2;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the control center pages (controls, music, connectivity).
 */
public final class PanelPager extends ViewPager {
    public PanelPager(Context context) {
        super(context);
    }

    /** Back to the controls page at once, as the panel opens next time. */
    public final void reset() {
        setCurrentItem(0, false);
    }
}
