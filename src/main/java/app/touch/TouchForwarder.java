/*
 * Forwards a touch from a source view to a target view: the event is copied, shifted by the
 * difference between the two views' left and top edges, and dispatched to the target.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches of one view on to another, in the other view's coordinates.
 */
public final class TouchForwarder {
    public final View target;

    public TouchForwarder(View target) {
        this.target = target;
    }

    public static boolean handleTouch(TouchForwarder forwarder, View source, MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        // getLeft and getTop are relative to each view's parent, so the shift is right when both
        // views share a parent; the copy is recycled afterwards and the caller's event is never
        // changed.
        copy.offsetLocation(source.getLeft() - forwarder.target.getLeft(), source.getTop() - forwarder.target.getTop());
        boolean handled = forwarder.target.dispatchTouchEvent(copy);
        copy.recycle();
        return handled;
    }
}
