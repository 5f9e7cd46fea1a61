/*
 * Tracks one gesture at a time in downX. ACTION_DOWN stores the starting raw x, UP or CANCEL
 * clears it, and every other event compares the distance moved since the down against touchSlop.
 * Raw coordinates are measured on the screen, so moving the view during the gesture does not shift
 * the measure.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.View;

/**
 * How a horizontal swipe starts: reversed when it goes toward the start side, value the farthest
 * the view may be moved. shouldIntercept tells whether a touch on the view begins such a swipe.
 */
public final class SwipeConfig {
    public final boolean reversed;
    public final float value;
    private final float touchSlop;
    /**
     * NaN means no gesture is in progress; a move that arrives first is taken as the start.
     */
    private float downX = Float.NaN;

    public SwipeConfig(boolean reversed, float value, float touchSlop) {
        this.reversed = reversed;
        this.value = value;
        this.touchSlop = touchSlop;
    }

    /** True once the pointer has moved more than the touch slop in the swipe's direction. */
    public boolean shouldIntercept(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || Float.isNaN(downX)) {
            downX = event.getRawX();
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            downX = Float.NaN;
            return false;
        }
        float moved = event.getRawX() - downX;
        // With a slop of 8 and the down at 100: x 110 gives +10, true when reversed; x 90 gives
        // -10, true otherwise; x 105 is within the slop, false either way.
        return reversed ? moved > touchSlop : moved < -touchSlop;
    }
}
