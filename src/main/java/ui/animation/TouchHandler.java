/*
 * One touch listener that dispatches on kind and casts target to match: 0 for a BaseStatusBar, 1
 * for a TapTarget, and any other value for a TouchForwarder, whose handleTouch result is returned.
 * A target of the wrong type fails the cast.
 */
package ui.animation;

import android.view.MotionEvent;
import android.view.View;

import app.gesture.TapTarget;
import app.touch.TouchForwarder;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                BaseStatusBar state = (BaseStatusBar) this.target;
                BaseTouchDownListener touchDownListener = state.baseTouchDownListener;
                if (touchDownListener != null) {
                    touchDownListener.onTouchDown(state);
                }
                // Never consumes the event, so the view's own touch handling still runs.
                return false;
            case 1:
                TapTarget tapTarget = (TapTarget) this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = System.currentTimeMillis() - tapTarget.lastTapTime;
                    // Only a tap within 300 ms of the previous one counts as a repeat
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        // A longer gap, or a negative one after the clock moves back, clears the
                        // flag before onTap runs. onTap then sees tappedRecently true only on a
                        // quick repeat: taps 200 ms apart keep it set, while taps 400 ms apart
                        // clear it.
                        tapTarget.tappedRecently = false;
                    }
                    tapTarget.onTap();
                    tapTarget.tappedRecently = true;
                    tapTarget.lastTapTime = System.currentTimeMillis();
                }
                return false;
            default:
                return TouchForwarder.handleTouch((TouchForwarder) this.target, view, motionEvent);
        }
    }
}
