package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import app.controlcenter2.ControlCenterView;
import app.dispatch.EdgeView;

/**
 * The control center as a user turns it on: the main screen's switch, the notification listener
 * the system binds, the edge handle it puts on screen, and the swipe on the handle that opens the
 * panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the user allows in system settings: notification access and drawing over apps. */
    static void grantPermissions(Application app) {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** The listener as the system binds it, given the start request that the app sent. */
    static NotificationService bindService(Intent request) {
        NotificationService service = Robolectric.buildService(NotificationService.class, request).create().startCommand(0, 1).get();
        service.onListenerConnected();
        idle(1_000);
        return service;
    }

    static List<View> windows(Context context) {
        return ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    static <T extends View> T window(Context context, Class<T> type) {
        for (View view : windows(context)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    /** A finger swiping 300 px down from the middle of the view. */
    private static void swipeDown(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        float[] steps = {0, 20, 80, 160, 240, 300};
        for (int i = 0; i < steps.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 10L, action, x, y + steps[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(2_000);
    }

    @Test
    public void enablingTheControlCenterShowsTheHandleWhoseSwipeOpensThePanel() {
        Application app = RuntimeEnvironment.getApplication();
        grantPermissions(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The safe-click guard drops taps in the first 600 ms of the clock, which Robolectric starts near 0.
        idle(1_000);
        main.findViewById(app.getResources().getIdentifier("btn_enable_control", "id", app.getPackageName())).performClick();
        idle(1_000);

        Intent request = shadowOf(app).getNextStartedService();
        assertNotNull("the switch starts the control center's service", request);
        NotificationService service = bindService(request);
        EdgeView handle = window(service, EdgeView.class);
        assertNotNull("the edge handle is on screen", handle);
        assertNull("the panel waits for the handle", window(service, ControlCenterView.class));

        swipeDown(handle);
        ControlCenterView panel = window(service, ControlCenterView.class);
        assertNotNull("a swipe down the handle opens the panel", panel);
        assertTrue("the panel shows its controls", panel.musicView.isShown() && panel.mScreenTimeoutView.isShown());
        assertTrue(service.isShowing());

        // Switching off again takes the overlay down.
        idle(1_000);
        main.findViewById(app.getResources().getIdentifier("btn_enable_control", "id", app.getPackageName())).performClick();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        assertNull(window(service, EdgeView.class));
        assertNull(window(service, ControlCenterView.class));
        assertFalse(service.isShowing());
    }

    @Test
    public void withoutTheOverlayPermissionTheSwitchOpensItsSettingsPage() {
        Application app = RuntimeEnvironment.getApplication();
        grantPermissions(app);
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1_000);
        main.findViewById(app.getResources().getIdentifier("btn_enable_control", "id", app.getPackageName())).performClick();

        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(ControlCenterUtils.getAppPrefs(app).getBoolean("ena_control_center", false));
    }
}
