/*
 * Records the touched view on a ColorToggle for every touch event, whatever the type code, and
 * returns false so the event is not consumed and click handling still runs.
 */
package app.tiles;

import android.view.MotionEvent;
import android.view.View;

public final class TileTouchListener implements View.OnTouchListener {
    public final int type;
    public final ColorToggle toggle;

    public TileTouchListener(ColorToggle colorToggle, int i) {
        this.type = i;
        this.toggle = colorToggle;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Both branches do the same thing, so the type value changes nothing here.
        switch (this.type) {
            case 0:
                this.toggle.touchedView = view;
                return false;
            default:
                this.toggle.touchedView = view;
                return false;
        }
    }
}
