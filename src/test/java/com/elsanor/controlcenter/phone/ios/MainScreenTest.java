/*
 * Robolectric tests that build MainActivity, tap its rows or its sheets' buttons, and check the
 * result through fragment tags, started intents, permission requests and log entries. Every build
 * and tap ends by idling the main looper, so posted work such as a sheet's fragment transaction or
 * a delayed handler has run before a test asserts. Tests that need a permission state set it on
 * the app or a system service shadow before opening the screen, because the row and sheet logic
 * reads that state when tapped.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.elsanor.controlcenter.phone.ios.screen.activity.GuidelineActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen's sheets as a user meets them: the exit sheet on back, and the sheets that
 * explain a permission before its page or request; its link rows; the permissions in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * One application object from Robolectric serves every helper and assertion in a test, so
     * permissions granted on it are seen by the activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the looper's clock by one second and runs every task due within it, including
     * delayed ones shorter than that.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Idles past the first 600 ms, in which the safe-click guard drops taps. */
    private MainActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private MainActivity open() {
        return open(new Intent(app, MainActivity.class));
    }

    /**
     * Idling after the click lets a sheet's show or dismiss commit before the caller looks it up
     * by tag.
     */
    private static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /** Taps the view with this text in the sheet shown under tag. */
    private static void tapInSheet(MainActivity main, String tag, String text) {
        // findFragmentByTag returns null when no sheet is shown under the tag, which the assert
        // below reports with the tag's name.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shows", sheet);
        // The sheet's buttons live in its dialog window, not the activity's view tree, so the
        // search starts at that window's decor view.
        View view = CustomControlTest.withText(sheet.getDialog().getWindow().getDecorView(), text);
        assertNotNull(tag + " has " + text, view);
        view.performClick();
        idle();
    }

    @Test
    public void backShowsTheExitSheetWhoseCancelStaysAndWhoseExitFinishes() {
        MainActivity main = open();
        // Back goes through the dispatcher, so whichever callback MainActivity registered decides
        // what happens.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        tapInSheet(main, "ExitAppBottomSheet", "Cancel");
        // After Cancel the sheet's fragment is gone and the activity is not finishing, which lets
        // the second back show a new sheet.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitAppBottomSheet"));
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        tapInSheet(main, "ExitAppBottomSheet", "Exit");
        assertTrue(main.isFinishing());
    }

    /** The permissions row with every permission but write settings, which shows the write-settings sheet. */
    private MainActivity openWriteSettingsSheet() {
        ControlCenterTest.grantPermissions(app);
        // MODE_ERRORED for the write-settings op makes only that permission read as missing, since
        // the others were granted just above; it is set before opening so the row's check at tap
        // time sees it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MainActivity main = open();
        tap(main, R.id.btn_permission);
        return main;
    }

    @Test
    public void withoutWriteSettingsThePermissionsRowShowsItsSheetWhoseAllowOpensThePageAndTheGuideline() {
        MainActivity main = openWriteSettingsSheet();
        tapInSheet(main, "WriteSettingBottomSheet", "Allow");

        // The last started comes first: the guideline over the settings page.
        Intent guideline = shadowOf(main).getNextStartedActivity();
        assertEquals(GuidelineActivity.class.getName(), guideline.getComponent().getClassName());
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // Building the guideline from the captured intent runs it with the same extras
        // MainActivity put in.
        GuidelineActivity shown = Robolectric.buildActivity(GuidelineActivity.class, guideline).setup().get();
        assertEquals("init_param 1 shows the switch's row", View.VISIBLE, shown.findViewById(R.id.switch_action).getVisibility());
    }

    /** The event of the sheet's later button is logged when it is tapped, not when the sheet shows. */
    @Test
    public void theWriteSettingsSheetLogsItsLaterTapOnlyWhenLaterIsTapped() {
        MainActivity main = openWriteSettingsSheet();
        // Zero here shows that opening the sheet logged no later event.
        assertEquals(0, laterEvents());
        tapInSheet(main, "WriteSettingBottomSheet", "Later");
        assertEquals(1, laterEvents());
        // Later also dismisses the sheet.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WriteSettingBottomSheet"));
    }

    private static long laterEvents() {
        // ShadowLog keeps entries for the current test; this counts those under the event tag
        // whose message names the later button.
        return ShadowLog.getLogsForTag("ControlCenterEvent").stream().filter(log -> log.msg.contains("btn_maybe_later")).count();
    }

    /** The Bluetooth tile opens the main screen with request 12 when its permissions are missing. */
    @Test
    public void theBluetoothTilesRequestShowsItsSheetWhoseAllowAsksForConnectThenTheRowAsksForScan() {
        // The extra makes the screen open straight into the Bluetooth sheet, with no row tap.
        MainActivity main = open(new Intent(app, MainActivity.class).putExtra("request_permission", 12));
        tapInSheet(main, "BluetoothPermissionBottomSheet", "Allow");
        // Allow asks for connect alone, not for connect and scan together.
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_CONNECT},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // With connect granted, the request row goes on to scan and does not show the sheet again.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        tap(main, R.id.btn_request_permission);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("BluetoothPermissionBottomSheet"));
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_SCAN},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withTheAppsNotificationsOffThePermissionsRowShowsTheirSheetWhoseAllowOpensTheirPage() {
        ControlCenterTest.grantPermissions(app);
        // Every other permission is granted, so disabled app notifications are the one missing
        // item the row reacts to.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = open();
        tap(main, R.id.btn_permission);
        tapInSheet(main, "NotificationPostedBottomSheet", "Allow");

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, page.getAction());
        // The package extra points the notification settings page at this app.
        assertEquals(app.getPackageName(), page.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void termsAndOtherAppsOpenTheirAddresses() {
        MainActivity main = open();
        tap(main, R.id.btn_terms);
        // The started intent's data string must equal the URL resource exactly.
        assertEquals(main.getString(R.string.url_terms), shadowOf(main).getNextStartedActivity().getDataString());
        tap(main, R.id.btn_down_other_apps);
        assertEquals(main.getString(R.string.url_other_apps), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theManifestRequestsThePermissionsThatTheCallsNeed() throws Exception {
        // GET_PERMISSIONS fills requestedPermissions from the manifest the test runs with.
        List<String> requested = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String permission : new String[] {Manifest.permission.INTERNET, Manifest.permission.VIBRATE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.WRITE_SYNC_SETTINGS}) {
            // The permission's name is the failure message, so a failing run shows which one the
            // manifest lacks.
            assertTrue(permission, requested.contains(permission));
        }
    }
}
