/*
 * Routes every touch on a slider through a GestureDetector whose listener interprets the swipes,
 * and resets per-gesture state each time a finger goes down.
 */
package app.ui.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.webview.compat.ListenerHolder;

/**
 * Feeds a slider's touches to a SwipeGestureListener of the given type: 0 for a control center
 * slider (holder is a ComponentHelper with the context as source and the SliderView as helper),
 * 1 for a ProgressSlider (holder is a ListenerHolder whose listener is the slider).
 */
public final class TouchAdapter implements View.OnTouchListener {
    public final Object holder;
    public final GestureDetector detector;
    public boolean moved;

    public TouchAdapter(View view, Object holder, int type) {
        this.holder = holder;
        this.detector = new GestureDetector(view.getContext(), new SwipeGestureListener(this, type));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // ACTION_DOWN starts a gesture: moved is cleared and, for a ProgressSlider holder, the
        // start progress is marked before the detector sees the event.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.moved = false;
            if (this.holder instanceof ListenerHolder && ((ListenerHolder) this.holder).listener instanceof ProgressSlider) {
                ((ProgressSlider) ((ListenerHolder) this.holder).listener).markProgressStart();
            }
        }
        this.detector.onTouchEvent(motionEvent);
        // Returning true for every event, including DOWN, keeps the rest of the gesture coming to
        // this listener.
        return true;
    }
}
