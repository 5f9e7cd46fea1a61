/*
 * Vertical-only version of the touch tracker. The stored sensitivity preference is read once and
 * given to SwipeGestureListener along with the service. Down resets the tracking state and cancels
 * a pending TaskRunnable. Up schedules it 100 ms later. Move stores the vertical step since the
 * previous event. Every event goes to the GestureDetector and is consumed. Cancel has no case of
 * its own and only reaches the detector.
 */
package app.controlcenter;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.tasks.TaskRunnable;

import app.ui.widget.SwipeGestureListener;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final PanelListener listener;
    public final Handler handler;
    public float lastY;
    public float dragDeltaY;
    public float accumulatedDistance;
    public int state;
    public int sensitivity;
    public boolean moved;
    public boolean longPressed;
    public final TaskRunnable longPressRunnable = new TaskRunnable(this, 5);

    public SwipeTouchListener(NotificationService notificationService, PanelListener panelListener) {
        // sensitive_value defaults to 1 and is read only here, so a later change takes effect only
        // in a new listener.
        int i = notificationService.getSharedPreferences("sharedpreferences", 0).getInt("sensitive_value", 1);
        this.detector = new GestureDetector(notificationService, new SwipeGestureListener(this, notificationService, i));
        this.listener = panelListener;
        this.handler = new Handler();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        TaskRunnable taskRunnable = this.longPressRunnable;
        Handler handler = this.handler;
        switch (action) {
            case 0:
                this.longPressed = false;
                handler.removeCallbacks(taskRunnable);
                // The X reading is discarded; only vertical movement is tracked.
                motionEvent.getRawX();
                this.lastY = motionEvent.getRawY();
                this.moved = false;
                this.accumulatedDistance = 0.0f;
                break;
            case 1:
                handler.postDelayed(taskRunnable, 100L);
                break;
            case 2:
                motionEvent.getRawX();
                // For example, lastY 500 and raw Y 470 give dragDeltaY -30, meaning upward
                // movement. lastY then becomes 470.
                this.dragDeltaY = motionEvent.getRawY() - this.lastY;
                motionEvent.getRawX();
                this.lastY = motionEvent.getRawY();
                break;
        }
        // The detector runs after lastY is updated, for every action including cancel.
        this.detector.onTouchEvent(motionEvent);
        return true;
    }
}
