/*
 * Extends the platform pager only to flag touches that reach the pager itself, and to jump back to
 * the first page without animation.
 */
package app.controlcenter2;

import android.content.Context;

import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the control center pages (controls, music, connectivity). touchedDirectly records
 * that a finger went down where no view of the pages took the touch (the panel's gesture tracking
 * reads it); the pager then takes the gesture, to page on a sideways drag.
 */
public final class PanelPager extends ViewPager {
    /**
     * This class only ever sets it to true, never back.
     */
    public boolean touchedDirectly;

    public PanelPager(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down arrives here only when no child took it, so the flag marks touches on bare pager
        // area. The event still goes on to the pager.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.touchedDirectly = true;
        }
        return super.onTouchEvent(event);
    }

    /** Back to the controls page at once, as the panel opens next time. */
    public final void reset() {
        setCurrentItem(0, false);
    }
}
