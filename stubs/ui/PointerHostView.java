// Stand-in for a Jetpack Compose internal (the hover-event resend of its Android host view), under the
// name the merged code calls: the served compose-ui jar keeps these members private.
package ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** View that keeps the last pointer event and can replay it as a simulated event. */
public class PointerHostView extends View {
    public MotionEvent lastMotionEvent;
    public long lastEventTime;

    public PointerHostView(Context context) {
        super(context);
    }

    /** Replays a copy of {@code event} with {@code action} at {@code eventTime}. */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        // eventTime is never applied, so the copy keeps event's own time; Compose's host view
        // stamps its simulated events with eventTime.
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        copy.setLocation(event.getX(), event.getY());
        try {
            if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
                dispatchGenericMotionEvent(copy);
            } else {
                dispatchTouchEvent(copy);
            }
        } finally {
            copy.recycle();
        }
    }
}
