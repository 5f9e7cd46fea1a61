package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.controlcenter.MainViewController;
import android.os.Looper;

import com.elsanor.controlcenter.phone.ios.screen.activity.NightShiftActivity;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.norravo.common.osview.view.OsSwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The night shift screen as the main screen opens it: its switch stores night_shift, which the
 * panel's overlay follows, and asks the service (request 13) to apply it.
 */
@RunWith(RobolectricTestRunner.class)
public class NightShiftTest {

    private static NightShiftActivity open() {
        NightShiftActivity activity = Robolectric.buildActivity(NightShiftActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static OsSwitchView nightShiftSwitch(NightShiftActivity activity) {
        return activity.findViewById(activity.getResources().getIdentifier("switch_night_shift", "id", activity.getPackageName()));
    }

    @Test
    public void turningNightShiftOnIsStoredAndSentToTheService() {
        ControlCenterUtils.getAppPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("ena_control_center", true).commit();
        NightShiftActivity activity = open();

        nightShiftSwitch(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(nightShiftSwitch(activity).isChecked());
        assertTrue(ControlCenterUtils.isNightShift(activity));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals(13, service.getIntExtra("data_id_notification", 0));

        // The service, given that request, lays the night shift tint over the screen.
        NotificationService running = Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainViewController panel = running.controlCenter;
        assertTrue(panel.getNightShiftShown());
        assertTrue(panel.getNightShiftView().isAttachedToWindow());
    }

    @Test
    public void withoutTheControlCenterEnabledTheSwitchFallsBackOff() {
        NightShiftActivity activity = open();

        nightShiftSwitch(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(nightShiftSwitch(activity).isChecked());
        assertFalse(ControlCenterUtils.isNightShift(activity));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("Please enable Control Center first!", ShadowToast.getTextOfLatestToast());
    }
}
