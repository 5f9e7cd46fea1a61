/*
 * Tracks one horizontal drag from raw screen X positions. The first update after construction or
 * reset records the pointer's X and the view's translation. Each later update stores the signed
 * distance since then and reports whether it changed.
 */
package swipe;

import android.view.MotionEvent;
import android.view.View;

/** Follows one horizontal drag: where the view started and how far the pointer has moved. */
public final class DragTracker {
    private boolean tracking;
    private float downX;
    public float startX;
    public float delta;
    /** Whether the drag goes toward the start side (the pointer moved left of where it went down). */
    public boolean swipingOut;

    /** Takes the event; answers whether the drag moved. The first event only records the start. */
    public boolean update(View view, MotionEvent event) {
        float x = event.getRawX();
        if (!this.tracking) {
            this.tracking = true;
            this.downX = x;
            this.startX = view.getTranslationX();
            return false;
        }
        // Raw X is relative to the screen, so the distance is not affected by the view moving
        // under the pointer. For example, down at 300 and now at 180 gives delta -120 and
        // swipingOut true.
        float moved = x - this.downX;
        // An unchanged distance counts as no movement and leaves all fields as they are.
        if (moved == this.delta) {
            return false;
        }
        this.delta = moved;
        this.swipingOut = moved < 0f;
        return true;
    }

    /** Forgets the drag so the next event starts a new one. */
    public void reset() {
        this.tracking = false;
        // delta is cleared so that a first move of the next drag is compared against 0.
        this.delta = 0f;
        this.swipingOut = false;
    }
}
