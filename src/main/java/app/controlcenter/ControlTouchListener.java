/*
 * Tracks a finger's raw screen position across a touch gesture and forwards every event to a
 * GestureDetector built with SwipeGestureListener. Down resets the tracking state and cancels a
 * pending TaskRunnable. Up schedules that runnable 100 ms later. Move records the step since the
 * previous event. Cancel notifies the panel callbacks if they are set. Every event is consumed.
 */
package app.controlcenter;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.tasks.TaskRunnable;

import app.ui.widget.SwipeGestureListener;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

public final class ControlTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final PanelCallbacks panel;
    public final Handler handler;
    public float lastX;
    public float lastY;
    public float deltaX;
    public float deltaY;
    public int state;
    public float velocity;
    public boolean moved;
    public boolean longPressed;
    public final TaskRunnable longPressRunnable = new TaskRunnable(this, 6);

    public ControlTouchListener(NotificationService notificationService, PanelCallbacks panelCallbacks) {
        this.detector = new GestureDetector(notificationService, new SwipeGestureListener(this, 3));
        this.panel = panelCallbacks;
        this.handler = new Handler();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // getAction is not masked, so multi-touch pointer events carry index bits, match no case
        // and only reach the detector.
        int action = motionEvent.getAction();
        TaskRunnable taskRunnable = this.longPressRunnable;
        Handler handler = this.handler;
        switch (action) {
            case 0:
                this.longPressed = false;
                // Removing the pending runnable means a new touch within 100 ms of the last
                // release cancels it.
                handler.removeCallbacks(taskRunnable);
                this.lastX = motionEvent.getRawX();
                this.lastY = motionEvent.getRawY();
                this.moved = false;
                this.velocity = 0.0f;
                break;
            case 1:
                handler.postDelayed(taskRunnable, 100L);
                break;
            case 2:
                // The delta is per event, not cumulative. For example, lastX 100 and raw X 130
                // give deltaX 30, and lastX then becomes 130.
                this.deltaX = motionEvent.getRawX() - this.lastX;
                this.deltaY = motionEvent.getRawY() - this.lastY;
                this.lastX = motionEvent.getRawX();
                this.lastY = motionEvent.getRawY();
                break;
            case 3:
                PanelCallbacks panelCallbacks = this.panel;
                if (panelCallbacks != null) {
                    panelCallbacks.onTouchCancelled();
                    break;
                }
                break;
        }
        // The detector runs after the bookkeeping, so gesture callbacks see this event's deltas.
        this.detector.onTouchEvent(motionEvent);
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }
}
