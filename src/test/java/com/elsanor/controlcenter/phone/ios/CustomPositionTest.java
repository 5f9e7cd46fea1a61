/*
 * Checks that the edge handle of the running service follows the side and height chosen on the
 * position screen. The test grants permissions, enables the center and binds NotificationService
 * through ControlCenterTest, then opens CustomPositionActivity, taps a side and drags the height
 * slider. The screen writes both values to preferences and records start requests, which
 * deliverRequests hands to the service before the handle's window parameters are read.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.elsanor.controlcenter.phone.ios.screen.activity.CustomPositionActivity;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.dispatch.EdgeView;
import app.dispatch.VolumeRowView;

/**
 * The edge handle's position screen: the side and the vertical place picked there reach the
 * running control center's handle window.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPositionTest {
    /**
     * Advances the main looper by the whole length in one step.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Hands each start request the screen sent to the running service, as the system does. */
    private static void deliverRequests(Application app, NotificationService service) {
        // Drains every recorded start request in order until getNextStartedService returns null,
        // since Robolectric records starts without running them; each request goes to the one
        // service passed in.
        for (Intent request; (request = shadowOf(app).getNextStartedService()) != null; ) {
            service.onStartCommand(request, 0, 2);
        }
        idle(500);
    }

    /** A finger dragging the slider's thumb dx pixels sideways. */
    private static void drag(View slider, float dx) {
        // The three events share one down time and are 20 ms apart: a press at x 10, then moves to
        // the halfway point and to the full dx, all at the slider's vertical middle. For dx 40 the
        // x values are 10, 30 and 50. No up event follows.
        long down = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        float[] xs = {10, 10 + dx / 2, 10 + dx};
        for (int i = 0; i < xs.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + i * 20L, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xs[i], y, 0);
            slider.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void theSideAndPlacePickedOnThePositionScreenMoveTheHandle() {
        Application app = RuntimeEnvironment.getApplication();
        ControlCenterTest.grantPermissions(app);
        ControlCenterUtils.setEnaControlCenter(app, true);
        NotificationService service = ControlCenterTest.bindService(null);
        EdgeView handle = ControlCenterTest.window(service, EdgeView.class);
        assertNotNull(handle);

        CustomPositionActivity screen = Robolectric.buildActivity(CustomPositionActivity.class).setup().get();
        idle(1_000);
        screen.findViewById(3).performClick(); // the left side
        VolumeRowView place = screen.findViewById(2131952242);
        drag(place.seekBar, 40);
        // The default of -1 together with the stored > 0 check proves the drag wrote a positive
        // place; the same value is later expected as the window's y offset.
        int stored = ControlCenterUtils.getAppPrefs(app).getInt("position_with_vertical", -1);
        // Picking the left side stores 3 under orientation_view; the default of 1 keeps a missing
        // key from passing.
        assertEquals(3, ControlCenterUtils.getAppPrefs(app).getInt("orientation_view", 1));
        assertTrue("the slider stores a place", stored > 0);

        deliverRequests(app, service);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) handle.getLayoutParams();
        // The left side appears as TOP | START gravity, with the stored place as the y offset from
        // the top.
        assertEquals(Gravity.TOP | Gravity.START, params.gravity);
        assertEquals(stored, params.y);
    }
}
