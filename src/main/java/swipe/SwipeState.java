package swipe;

import android.view.MotionEvent;

/** One state of a swipe gesture: idle, dragging, settling ... */
public interface SwipeState {
    /** Called when the controller switches to this state from the previous one; nothing by default. */
    default void enter(SwipeState previous) {
    }

    /** The pointer went up; answers whether the event was consumed. */
    boolean release();

    /** A move event while in this state; answers whether it was consumed. */
    boolean handleMotion(MotionEvent event);
}
