/*
 * Exercises NightShiftActivity and NotificationService together. They are linked through the prefs
 * from ControlCenterUtils.getAppPrefs and the service intents the activity starts. Each test opens
 * the screen, acts on a view looked up by its resource name, lets the main looper run, then checks
 * the stored prefs, the next started service intent, or the service's controlCenter panel. Tests
 * that change the JVM's default time zone or locale restore it in finally, because those defaults
 * belong to the whole process and would otherwise leak into later tests.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.controlcenter.MainViewController;
import android.os.Looper;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.screen.activity.NightShiftActivity;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.norravo.common.osview.view.OsSwitchView;

import app.dispatch.VolumeRowView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * The night shift screen as the main screen opens it: its switch stores night_shift, which the
 * panel's overlay follows, and asks the service (request 13) to apply it.
 */
@RunWith(RobolectricTestRunner.class)
public class NightShiftTest {

    private static NightShiftActivity open() {
        NightShiftActivity activity = Robolectric.buildActivity(NightShiftActivity.class).setup().get();
        // The two-second idle lets any delayed setup work on the main looper finish before the
        // test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static OsSwitchView nightShiftSwitch(NightShiftActivity activity) {
        // The id is resolved by its resource name at run time, so these tests do not depend on a
        // generated R field for this view.
        return activity.findViewById(activity.getResources().getIdentifier("switch_night_shift", "id", activity.getPackageName()));
    }

    @Test
    public void turningNightShiftOnIsStoredAndSentToTheService() {
        // commit writes the flag synchronously, so the screen reads ena_control_center as true
        // when it opens. The next test shows what happens without it.
        ControlCenterUtils.getAppPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("ena_control_center", true).commit();
        NightShiftActivity activity = open();

        nightShiftSwitch(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(nightShiftSwitch(activity).isChecked());
        assertTrue(ControlCenterUtils.isNightShift(activity));
        // getNextStartedService takes the intent the switch sent off the application's list.
        // Reading data_id_notification with 0 as the default makes a missing request extra show up
        // as 0 rather than as 13.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals(13, service.getIntExtra("data_id_notification", 0));

        // The service, given that request, lays the night shift tint over the screen.
        NotificationService running = Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainViewController panel = running.controlCenter;
        assertTrue(panel.getNightShiftShown());
        // Both the flag and the window attachment are checked, since the flag alone would not
        // prove that the tint view was added to a window.
        assertTrue(panel.getNightShiftView().isAttachedToWindow());
    }

    @Test
    public void withoutTheControlCenterEnabledTheSwitchFallsBackOff() {
        NightShiftActivity activity = open();

        nightShiftSwitch(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(nightShiftSwitch(activity).isChecked());
        assertFalse(ControlCenterUtils.isNightShift(activity));
        // A null here means the switch sent no request at all once it fell back off.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("Please enable Control Center first!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * java.util.Calendar, which the schedule reads, follows the JVM's time zone: one whose clock
     * reads noon plus the given minutes at this moment.
     */
    private static void setClock(int minutesAfterNoon) {
        long day = 24 * 3_600_000L;
        // Because the epoch starts at a UTC midnight, now % day is the current UTC time of day.
        // offset is then what must be added to reach noon plus the given minutes. Example: at
        // 18:00 UTC with 0 minutes, 12h minus 18h is −6h, which floorMod turns into 18h.
        long offset = Math.floorMod(12 * 3_600_000L + minutesAfterNoon * 60_000L - System.currentTimeMillis() % day, day);
        // An offset above half a day is folded to a negative one, so the zone stays within −12h to
        // +12h. In the example, 18h becomes −6h, and a UTC−6 zone reads 12:00. The int cast cannot
        // overflow, since 12h is 43,200,000 ms.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "clock"));
    }

    /** Taps the time row and picks the time in its dialog. */
    private static void pickTime(View row, int hour, int minute) {
        ControlCenterTest.tap(row);
        // getLatestDialog returns the last dialog shown, which is the picker the row's tap just
        // opened. updateTime sets it as a user would, and the positive button confirms the choice.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void deliverRequests(Application app, NotificationService service) {
        // Hands every service intent the screen has started to the bound service, until none is
        // left, so the service sees each change to the schedule.
        for (Intent request; (request = shadowOf(app).getNextStartedService()) != null; ) {
            service.onStartCommand(request, 0, 2);
        }
    }

    @Test
    public void theScheduleStartsAndEndsTheTintWhileTheScreenStaysOn() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // The clock now reads 12:00, before the 12:10 to 12:30 window picked below.
            setClock(0);
            Application app = RuntimeEnvironment.getApplication();
            ControlCenterTest.switchOn(app);
            // switchOn starts the service, and its start intent is bound here so the test holds
            // the running instance and can read its panel.
            NotificationService service = ControlCenterTest.bindService(shadowOf(app).getNextStartedService());
            NightShiftActivity activity = open();
            ControlCenterTest.tap(activity.findViewById(activity.getResources().getIdentifier("switch_schedule", "id", app.getPackageName())));
            pickTime(activity.findViewById(activity.getResources().getIdentifier("tv_start_time", "id", app.getPackageName())), 12, 10);
            pickTime(activity.findViewById(activity.getResources().getIdentifier("tv_end_time", "id", app.getPackageName())), 12, 30);
            deliverRequests(app, service);
            assertFalse("12:10 to 12:30 has not begun at noon", service.controlCenter.getNightShiftShown());

            // 12:15 lies inside 12:10 to 12:30. The 100-second idle gives the service's own checks
            // time to notice while the screen stays on.
            setClock(15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
            assertTrue("the window began with the screen on", service.controlCenter.getNightShiftShown());
            assertTrue(service.controlCenter.getNightShiftView().isAttachedToWindow());

            // 12:35 lies past 12:30, so the same wait should take the tint away.
            setClock(35);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
            assertFalse("the window ended with the screen on", service.controlCenter.getNightShiftShown());
            assertFalse(service.controlCenter.getNightShiftView().isAttachedToWindow());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void timesPickedUnderALocaleWithArabicDigitsAreStoredAsHoursAndMinutes() {
        Locale locale = Locale.getDefault();
        try {
            // Under ar-EG, locale-aware number formatting can give Arabic-Indic digits. The stored
            // values must still be ASCII, two-digit and zero-padded.
            Locale.setDefault(new Locale("ar", "EG"));
            // scheduled is set first so the screen opens with the schedule on before the time rows
            // are used.
            ControlCenterUtils.getAppPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("scheduled", true).commit();
            NightShiftActivity activity = open();
            pickTime(activity.findViewById(activity.getResources().getIdentifier("tv_start_time", "id", activity.getPackageName())), 21, 30);
            // 21:30 to 06:15 crosses midnight, and 6:15 must be stored as 06:15, with the leading
            // zero.
            pickTime(activity.findViewById(activity.getResources().getIdentifier("tv_end_time", "id", activity.getPackageName())), 6, 15);
            assertEquals("21:30", ControlCenterUtils.getAppPrefs(activity).getString("time_from", null));
            assertEquals("06:15", ControlCenterUtils.getAppPrefs(activity).getString("time_to", null));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theIntensitySliderReopensAtTheSavedIntensity() {
        NightShiftActivity activity = open();
        // The row is looked up with R.string.intensity as its view id.
        VolumeRowView row = activity.findViewById(R.string.intensity);
        assertTrue("the white row lies on the settings card", ((View) row.getParent()).getBackground() != null);
        ControlCenterTest.drag(row.seekBar, row.seekBar.getWidth() / 4f, 0, 50);
        // The default of 0 means a value that was never saved fails the check on the next line.
        int saved = ControlCenterUtils.getAppPrefs(activity).getInt("color_night_shift_progress", 0);
        assertTrue("the drag raised the intensity", saved > 0);
        activity.finish();

        // A new activity instance has only the prefs to go on, so a match shows that the slider
        // reads the saved value back.
        NightShiftActivity reopened = open();
        VolumeRowView reopenedRow = reopened.findViewById(R.string.intensity);
        assertEquals(saved, (int) reopenedRow.seekBar.getCurrentValue());
    }
}
