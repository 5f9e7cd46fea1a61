/*
 * Robolectric tests that follow the app's own entry path: MainActivity's switch, a
 * NotificationService built and connected by hand, and the overlay windows it adds through the
 * window manager. openPanel chains the steps in the order they need: permissions before the
 * switch, the switch's start request before binding, binding before the edge handle exists, and a
 * swipe on the handle before the panel's window is added. Windows are found in the shadow window
 * manager's list of added views. Touches are built as MotionEvents and dispatched to a view or its
 * window's root, each gesture followed by idling the main looper so animations and posted work
 * finish.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import app.controlcenter2.ControlCenterView;
import app.ads2.ActivityUtils;
import app.controls.ScreenTimeoutView;
import app.dispatch.EdgeView;

/**
 * The control center as a user turns it on: the main screen's switch, the notification listener
 * the system binds, the edge handle it puts on screen, and the swipe on the handle that opens the
 * panel.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    static void idle(long millis) {
        // Moves the main looper's virtual clock on by millis, running every task due on the way;
        // only the battery test also waits in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the user allows in system settings: notification access and drawing over apps. */
    static void grantPermissions(Application app) {
        // This secure setting lists the components with notification access as flattened component
        // names; writing the service's name there grants it.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** The listener as the system binds it, given the start request that the app sent. */
    static NotificationService bindService(Intent request) {
        // startCommand(0, 1) delivers the request with no flags and start id 1, as after the app's
        // startService; the listener callback then follows, as after binding.
        NotificationService service = Robolectric.buildService(NotificationService.class, request).create().startCommand(0, 1).get();
        service.onListenerConnected();
        // The second of virtual time lets the handle's window be added and the service's posted
        // setup run.
        idle(1_000);
        return service;
    }

    static List<View> windows(Context context) {
        // The shadow records the views added through this context's window manager, in the order
        // they were added.
        return ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    static <T extends View> T window(Context context, Class<T> type) {
        // The first view of the type, or null when no such window is open; the tests rely on null
        // to tell that a window was taken down.
        for (View view : windows(context)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    /** A finger swiping 300 px down from the middle of the view. */
    static void swipeDown(View view) {
        int[] at = new int[2];
        // Screen coordinates are used because the events go straight to this view.
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Offsets from the start point: down at 0, four moves, up at 300, each event 10 ms after
        // the one before.
        float[] steps = {0, 20, 80, 160, 240, 300};
        for (int i = 0; i < steps.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 10L, action, x, y + steps[i], 0);
            view.dispatchTouchEvent(event);
            // Each event is recycled once dispatched.
            event.recycle();
        }
        // Two seconds let the panel's opening run to its end.
        idle(2_000);
    }

    /**
     * The user's way in: the main screen's switch starts the service, which the system binds, and
     * a swipe down the edge handle opens the panel.
     */
    static ControlCenterView openPanel() {
        Application app = RuntimeEnvironment.getApplication();
        switchOn(app);
        // getNextStartedService pops the request the switch sent; Robolectric does not start the
        // service by itself.
        NotificationService service = bindService(shadowOf(app).getNextStartedService());
        // The handle and the panel are both looked up through the service's context.
        swipeDown(window(service, EdgeView.class));
        ControlCenterView panel = window(service, ControlCenterView.class);
        assertNotNull("a swipe down the handle opens the panel", panel);
        return panel;
    }

    /** The panel as a second swipe on the handle opens it again. */
    static ControlCenterView reopen(ControlCenterView closed) {
        swipeDown(window(closed.service, EdgeView.class));
        ControlCenterView panel = window(closed.service, ControlCenterView.class);
        assertNotNull("the handle opens the panel again", panel);
        return panel;
    }

    /** A finger going down on the middle of the view, moving by (dx, dy) in five steps, and lifting. */
    static void drag(View view, float dx, float dy, long holdMillis) {
        // Events go to the window's root view, so coordinates are turned from screen space into
        // that root's: the view's screen position minus the root's, plus half the view's size.
        View root = view.getRootView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationOnScreen(at);
        root.getLocationOnScreen(rootAt);
        float x = at[0] - rootAt[0] + view.getWidth() / 2f;
        float y = at[1] - rootAt[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent first = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(first);
        // The hold between down and the first move tells a tap from a long press: 50 ms in tap,
        // 1000 ms for the music tile's long press.
        idle(holdMillis);
        for (int i = 1; i <= 5; i++) {
            // Event times follow the looper's clock, which each idle moves on; step i reaches i
            // fifths of (dx, dy).
            MotionEvent move = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0);
            root.dispatchTouchEvent(move);
            idle(10);
        }
        MotionEvent up = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0);
        root.dispatchTouchEvent(up);
        idle(1_000);
    }

    static void pressBack(ControlCenterView panel) {
        // Down and up are both sent, straight to the panel view.
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(1_000);
    }

    /** A tap in the middle of the view, dispatched to the window it is in. */
    static void tap(View view) {
        // A drag of zero distance: down, five moves in place, up.
        drag(view, 0, 0, 50);
    }

    /** With the permissions granted, the main screen's switch turned on. */
    static MainActivity switchOn(Application app) {
        grantPermissions(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The safe-click guard drops taps in the first 600 ms of the clock, which Robolectric starts near 0.
        idle(1_000);
        main.findViewById(app.getResources().getIdentifier("btn_enable_control", "id", app.getPackageName())).performClick();
        idle(1_000);
        return main;
    }

    @Test
    public void enablingTheControlCenterShowsTheHandleWhoseSwipeOpensThePanel() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = switchOn(app);

        // The switch's start request; bindService turns it into a running, connected listener.
        Intent request = shadowOf(app).getNextStartedService();
        assertNotNull("the switch starts the control center's service", request);
        NotificationService service = bindService(request);
        EdgeView handle = window(service, EdgeView.class);
        assertNotNull("the edge handle is on screen", handle);
        assertNull("the panel waits for the handle", window(service, ControlCenterView.class));

        swipeDown(handle);
        ControlCenterView panel = window(service, ControlCenterView.class);
        assertNotNull("a swipe down the handle opens the panel", panel);
        // isShown needs the view and all its ancestors visible, so both controls are on screen
        // inside the panel.
        assertTrue("the panel shows its controls", panel.musicView.isShown() && panel.mScreenTimeoutView.isShown());
        assertTrue(service.isShowing());

        // Switching off again takes the overlay down.
        idle(1_000);
        // The second click turns the switch off; its start request is popped and handed to
        // onStartCommand with start id 2, since no service is run on its own.
        main.findViewById(app.getResources().getIdentifier("btn_enable_control", "id", app.getPackageName())).performClick();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        assertNull(window(service, EdgeView.class));
        assertNull(window(service, ControlCenterView.class));
        assertFalse(service.isShowing());
    }

    @Test
    public void whenTheServiceGoesItTakesTheHandleAndThePanelDown() {
        ControlCenterView panel = openPanel();
        // onDestroy is called directly, as the system would call it when stopping the service.
        panel.service.onDestroy();
        assertNull(window(panel.service, EdgeView.class));
        assertNull(window(panel.service, ControlCenterView.class));
    }

    @Test
    public void withoutTheOverlayPermissionTheSwitchOpensItsSettingsPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Notification access is granted and only the overlay permission withdrawn, so the overlay
        // check is the one that fails.
        grantPermissions(app);
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1_000);
        main.findViewById(app.getResources().getIdentifier("btn_enable_control", "id", app.getPackageName())).performClick();

        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());
        // The enable preference, false when absent, must stay off.
        assertFalse(ControlCenterUtils.getAppPrefs(app).getBoolean("ena_control_center", false));
    }

    /**
     * The three ways out of the panel: a tap on empty space, the back key and a connectivity tile
     * (Wi-Fi opens its settings panel). Each fades the panel out and takes its window down.
     */
    @Test
    public void tapOnEmptySpaceBackKeyAndTheWifiTileCloseThePanel() {
        ControlCenterView panel = openPanel();
        NotificationService service = panel.service;
        // Below the last row of tiles there is nothing.
        long down = SystemClock.uptimeMillis();
        // Five px in from the left and bottom edges, below the last row of tiles.
        float bottom = panel.getHeight() - 5;
        panel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, bottom, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 5, bottom, 0));
        // closing is set by the tap itself, before any time passes; the window goes only once the
        // fade has run, after the idle.
        assertTrue("the panel fades out", panel.closing);
        idle(1_000);
        assertNull("a tap on empty space closes the panel", window(service, ControlCenterView.class));
        assertFalse(service.isShowing());

        panel = reopen(panel);
        // After the fade-out, a reopened panel must show its background at full alpha again.
        assertEquals("the background is back", 1.0f, panel.bgView.getAlpha(), 0.01f);
        pressBack(panel);
        assertNull("the back key closes the panel", window(service, ControlCenterView.class));

        // After a language change the connectivity tiles are labelled again with their states.
        ActivityUtils.getSharedPrefs(service).edit().putString("language_selected", "fr").commit();
        panel = reopen(panel);
        // The expected texts are the service's own R.string.on and R.string.off.
        assertEquals(service.getString(R.string.on), panel.timeView.wifiTile.state.getText().toString());
        assertEquals(service.getString(R.string.off), panel.timeView.airplaneTile.state.getText().toString());
        // Without smooth scrolling, page 2 is current at once.
        panel.viewPager.setCurrentItem(2, false);
        idle(500);
        tap(panel.timeView.wifiTile);
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertNull("the Wi-Fi tile closes the panel", window(service, ControlCenterView.class));
        assertEquals("no launch is left pending", 0, service.controlCenter.pendingAction);
    }

    /**
     * Taps on the controls page reach their tiles: the silent tile switches notifications off
     * and on again, the screen timeout tile opens its picker, whose pick sets screen_off_timeout, and a saved
     * flashlight control turns the torch on; a saved low power control opens the battery saver
     * page once the panel has closed.
     */
    @Test
    public void tilesOfTheControlsPageActOnATap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A camera with a flash unit, registered as id "0", gives the flashlight control a torch
        // to switch.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(flash)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        ((ShadowCameraManager) Shadow.extract(app.getSystemService(CameraManager.class))).addCamera("0", flash);
        // commit makes the saved controls readable before the panel is built.
        ControlCenterUtils.getAppPrefs(app).edit().putString("arr_control", "[{\"type\":1},{\"type\":7}]").commit();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Setting the interruption filter needs notification policy access; starting from ALL
        // makes the first tap's change visible.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
        ControlCenterView panel = openPanel();

        tap(panel.mViewSilent);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, notifications.getCurrentInterruptionFilter());
        assertTrue(panel.mViewSilent.locked);
        tap(panel.mViewSilent);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
        assertFalse(panel.mViewSilent.locked);

        tap(panel.mScreenTimeoutView);
        // The cast fails if anything else fills overlayContainer; null is caught by the next line.
        ScreenTimeoutView picker = (ScreenTimeoutView) panel.overlayContainer;
        assertNotNull("the timeout tile opens its picker", picker);
        picker.option2m.performClick();
        // Two minutes is 120,000 ms, shown on the tile as "2m".
        assertEquals(120_000, Settings.System.getInt(app.getContentResolver(), "screen_off_timeout"));
        assertEquals("2m", panel.mScreenTimeoutView.timeoutText.getText().toString());

        tap(panel.mViewFlash);
        // The first tap on the flashlight only takes the picker down; the second reaches the
        // control.
        assertNull("a tap beside the picker takes it down", panel.overlayContainer);
        tap(panel.mViewFlash);
        assertTrue("the flashlight control turns the torch on", ((ShadowCameraManager) Shadow.extract(app.getSystemService(CameraManager.class))).getTorchMode("0"));
        assertTrue(panel.isOpen);

        tap(panel.lowPowerButton);
        assertEquals("the low power control opens the battery saver page", "android.settings.BATTERY_SAVER_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(window(panel.service, ControlCenterView.class));
    }

    /**
     * Dragging the brightness and volume sliders up sets screen_brightness and the music volume;
     * without the write-settings grant the drag closes the panel and opens that settings page.
     */
    @Test
    public void theSlidersSetBrightnessAndVolume() {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is SCREEN_BRIGHTNESS_MODE_MANUAL, so screen_brightness is the value in force.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        ControlCenterView panel = openPanel();
        // 51 of the 0 to 255 brightness range is 20 percent, the slider's expected progress.
        assertEquals("the slider shows the brightness", 20, panel.getMViewBright().progress);

        // The finger moves up by half the slider's height.
        drag(panel.getMViewBright(), 0, -panel.getMViewBright().getHeight() / 2f, 50);
        int brightness = Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        assertTrue("dragging up brightens the screen: " + brightness, brightness > 150);
        drag(panel.getMViewVolume(), 0, -panel.getMViewVolume().getHeight() / 2f, 50);
        assertTrue("dragging up raises the music volume", audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 8);

        // MODE_ERRORED for WRITE_SETTINGS withdraws this app's write-settings grant.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // A downward drag now, which must not change the setting.
        drag(panel.getMViewBright(), 0, 40, 50);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull("the panel closes for the settings page", window(panel.service, ControlCenterView.class));
        // The brightness is still the value the first drag set.
        assertTrue(brightness == Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    /**
     * The music page, as a long press on the music tile opens it: its play button reaches the
     * playing app's media session through the music tile, and its volume bar sets the music volume.
     */
    @Test
    public void theMusicPagePlaysAndSetsTheVolume() {
        Application app = RuntimeEnvironment.getApplication();
        // The playing app's session, as the system hands its controller to the listener.
        final boolean[] played = {false};
        // A dynamic proxy implements the session controller interface: it records any call named
        // play and returns defaults otherwise. A proxy returning null for a primitive return type
        // throws, hence false, 0 and 0L.
        ISessionController session = (ISessionController) Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                new Class<?>[]{ISessionController.class}, (proxy, method, args) -> {
                    played[0] |= method.getName().equals("play");
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        // The token wraps the proxy with this process's uid, so the controller's calls, play among
        // them, reach the proxy.
        MediaController controller = new MediaController(app, new MediaSession.Token(android.os.Process.myUid(), session));
        ShadowMediaController shadowController = Shadow.extract(controller);
        // The shadow supplies state and metadata: the session is paused, titled "Song".
        shadowController.setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
        shadowController.setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song").build());
        ((ShadowMediaSessionManager) Shadow.extract(app.getSystemService(MediaSessionManager.class))).addController(controller);
        AudioManager audio = app.getSystemService(AudioManager.class);
        // A low start volume, so the drag below has room to raise it to the maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        ControlCenterView panel = openPanel();

        // A 1000 ms hold before any move makes this a long press on the music title.
        drag(panel.musicView.titleView, 0, 0, 1_000);
        assertEquals("holding the music tile opens the music page", 1, panel.viewPager.getCurrentItem());
        // Robolectric draws no frames: the pager's scroll is run to its end as the next frame would.
        panel.viewPager.computeScroll();
        tap(panel.bgTimeView.tileBrightnessAux);
        // The proxy saw a call named play.
        assertTrue("play reaches the media session", played[0]);
        assertTrue(panel.isOpen);

        // A drag across the bar's full width takes it to its end.
        drag(panel.soundPanel.volumeBar, panel.soundPanel.volumeBar.getWidth(), 0, 50);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // At the maximum music volume the panel's volume slider shows 100.
        assertEquals("the panel's slider follows", 100, panel.getMViewVolume().progress);
    }

    /**
     * The status row shows the carrier and the battery level; the open panel is saved as a
     * native-graphics screenshot of a phone-sized screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void theStatusRowShowsCarrierAndBattery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Carrier");
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 73);
        ControlCenterUtils.getAppPrefs(app).edit().putString("arr_control", "[{\"type\":3},{\"type\":5},{\"type\":7},{\"type\":9}]").commit();
        ControlCenterView panel = openPanel();
        // Up to 20 rounds of 50 ms real sleep plus 100 ms virtual idle, until the battery text is
        // filled; the real sleep leaves time for work not on the main looper.
        for (int i = 0; i < 20 && panel.batterySaveView.batteryText.getText().length() == 0; i++) {
            Thread.sleep(50);
            idle(100);
        }
        assertEquals("73%", panel.batterySaveView.batteryText.getText().toString());
        // startsWith allows text after the carrier name.
        assertTrue(panel.batterySaveView.carrierText.getText().toString().startsWith("Carrier"));

        // The bitmap is the panel's own size, drawn with native graphics at xxhdpi.
        Bitmap bitmap = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The panel is an overlay: a dark screen stands for what lies under it.
        canvas.drawColor(0xFF1C1C1E);
        panel.draw(canvas);
        File dir = new File("target/screenshots");
        // Screenshots go to target/screenshots, created when missing.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "control-center-panel.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
