/*
 * A ScrollView without a scroll bar. One flag switches its own scrolling off, and another marks
 * touches that reach it without a child taking them.
 */
package app.controlcenter2;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scrolls the controls page when it is taller than the screen (landscape). While touchDis is set
 * (a slider or the pager is being dragged) it leaves every touch to its children. touchedDirectly
 * records that a finger went down where no tile took the touch, as PanelPager does.
 */
public final class TouchScrollView extends ScrollView {
    public boolean touchDis;
    public boolean touchedDirectly;

    public TouchScrollView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With touchDis set it never intercepts, so a child's drag is not turned into a scroll
        // partway through.
        return !this.touchDis && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.touchedDirectly = true;
        }
        // The flag is set even while touchDis blocks scrolling. The event is then reported as not
        // handled, so it goes back up to the parent.
        return !this.touchDis && super.onTouchEvent(event);
    }
}
