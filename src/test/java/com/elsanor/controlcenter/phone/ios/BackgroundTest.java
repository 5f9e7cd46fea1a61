/*
 * Tests build the background screens directly with Robolectric and advance time through idle,
 * which mixes looper time with short real sleeps so network and decode threads can finish. State
 * is checked where the app leaves it: the shared preferences read through ControlCenterUtils, the
 * last intent sent to NotificationService, and each screen's result and finishing state. For the
 * wallpaper tests, pointAtStandIn writes the API address into preferences. When asked, it also
 * writes the category images and starts a local Python server on PORT, which stopStandIn shuts
 * down after each test.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.PreviewBackgroundActivity;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;

/**
 * The background screen as the main screen opens it: its image switch stores the panel's
 * background mode (wallpaper_ct 1 image, 2 transparent) and tells the service to reload it; a
 * picture saved in the preview becomes the image background. The wallpaper list and preview run
 * against the stand-in server (stubs/server/standin_server.py) serving images written here.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * The app builds its wallpaper API once (a static lazy value that lives on from test to test),
     * so every test points it at this one port.
     */
    private static final int PORT = freePort();
    /**
     * standIn stays null in tests that start no server, and stop skips null.
     */
    private Process standIn;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static int freePort() {
        // Port 0 lets the system pick a free port, and the socket is closed on return so the
        // server can bind that same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Points the app's API setting at the stand-in's port; with images, starts the stand-in on it. */
    private void pointAtStandIn(boolean serving) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit returns only after the write, so the address is in place before any screen is
        // built.
        ControlCenterUtils.getAppPrefs(app).edit().putString("api_base_url", "http://127.0.0.1:" + PORT + "/").commit();
        // With serving false only the address is set, so requests go to a port where no server of
        // this test listens.
        if (!serving) {
            return;
        }
        // The images are solid 90x160 PNGs in two categories, Forest with 2 and Ocean with 3,
        // named like forest0.png and ocean2.png; these counts are the Forest:2 and Ocean:3 that
        // the list test expects.
        File images = folder.newFolder("wallpapers");
        int[][] colors = {{0xFF2E7D32, 0xFF66BB6A}, {0xFF1565C0, 0xFF42A5F5, 0xFF0D47A1}};
        String[] categories = {"Forest", "Ocean"};
        for (int c = 0; c < categories.length; c++) {
            // This local folder hides the TemporaryFolder field inside the loop.
            File folder = new File(images, categories[c]);
            folder.mkdirs();
            for (int i = 0; i < colors[c].length; i++) {
                Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(colors[c][i]);
                try (FileOutputStream out = new FileOutputStream(new File(folder, categories[c].toLowerCase() + i + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
        standIn = startStandIn("--port", String.valueOf(PORT), "--images", images.getPath());
    }

    @After
    public void stopStandIn() throws Exception {
        stop(standIn);
    }

    /** The stand-in server (stubs/server) with the given arguments, once it listens. */
    static Process startStandIn(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("python3", "stubs/server/standin_server.py"));
        command.addAll(List.of(args));
        // stderr is discarded while stdout stays piped, because the server's first line of output
        // signals that it is ready.
        Process standIn = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // It prints its address once it listens.
        new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
        return standIn;
    }

    static void stop(Process standIn) throws InterruptedException {
        if (standIn != null) {
            // waitFor holds the next test back until the process has exited and its port is
            // released.
            standIn.destroy();
            standIn.waitFor();
        }
    }

    private static void idle(long millis) {
        // Each step is 100 ms of looper time plus a 20 ms real sleep, so idle(2_000) takes 20
        // steps and about 400 ms of real time, which lets background threads post their results.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static BackgroundActivity open() {
        BackgroundActivity activity = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        idle(2_000);
        return activity;
    }

    private static void tap(BackgroundActivity activity, String id) {
        // An unknown id causes a NullPointerException here instead of an assertion message.
        activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
        idle(1_000);
    }

    private static int wallpaperType(Context context) {
        // The value is 0 when the key was never written.
        return ControlCenterUtils.getAppPrefs(context).getInt("wallpaper_ct", 0);
    }

    private static int lastServiceRequest() {
        Intent intent = null;
        // This drains every recorded service start and keeps the last one, so the next call sees
        // only the starts made after this one.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            intent = next;
        }
        // If no service was started, intent stays null and this line throws instead of asserting.
        assertEquals(NotificationService.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("data_id_notification", 0);
    }

    @Test
    public void theImageSwitchStoresTransparentAndBackImageForThePanel() {
        BackgroundActivity activity = open();

        // The first tap stores 2 and sends 24, and the second stores 1 and sends 23; each
        // lastServiceRequest call sees only the starts made since the previous call.
        tap(activity, "sw_image_background");
        assertEquals(2, wallpaperType(activity));
        assertEquals(24, lastServiceRequest());
        // Transparent mode takes blur off with it.
        assertFalse(ControlCenterUtils.getAppPrefs(activity).getBoolean("ena_blur", true));

        tap(activity, "sw_image_background");
        assertEquals(1, wallpaperType(activity));
        assertEquals(23, lastServiceRequest());
    }

    @Test
    public void inTransparentModeChangeBackgroundOpensNoImagePicker() {
        // The mode is written before the screen opens, so the screen starts in transparent mode.
        ControlCenterUtils.setWallpaperCt(2, RuntimeEnvironment.getApplication());
        BackgroundActivity activity = open();

        tap(activity, "tv_background_image");

        // In transparent mode the tap starts nothing and only shows the color_is_selected toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.color_is_selected), ShadowToast.getTextOfLatestToast());

        // Switching back to image mode makes the same tap start BackgroundImageActivity.
        tap(activity, "sw_image_background");
        tap(activity, "tv_background_image");
        assertEquals(BackgroundImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A picture picked from the gallery, as BackgroundImageActivity hands it to the preview: Save
     * stores it as the panel's background and reports it back.
     */
    @Test
    public void savingAPickedPictureInThePreviewMakesItThePanelsBackground() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A blank 40x60 PNG in the cache directory serves as the picked picture and reaches the
        // preview as a file URI.
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(BackgroundImageActivity.STATE_DATA, false);
        bundle.putString(BackgroundImageActivity.URI_RESULT, Uri.fromFile(picture).toString());
        Intent intent = new Intent(app, PreviewBackgroundActivity.class).putExtra(BackgroundImageActivity.DATA_BUNDLE, bundle);
        PreviewBackgroundActivity preview = Robolectric.buildActivity(PreviewBackgroundActivity.class, intent).setup().get();
        idle(2_000);

        preview.findViewById(preview.getResources().getIdentifier("btn_save", "id", preview.getPackageName())).performClick();
        idle(3_000);

        // state_wall is 4 after a gallery picture here and 3 after a downloaded wallpaper in the
        // next test, which tells the two sources apart.
        assertEquals(4, ControlCenterUtils.getAppPrefs(app).getInt("state_wall", 0));
        String stored = ControlCenterUtils.getWallpaperGallery(app);
        // The message carries the stored path, so a failure shows where it pointed.
        assertTrue("the picture is copied into the app: " + stored, new File(stored).isFile());
        assertEquals(1, wallpaperType(app));
        assertEquals(23, lastServiceRequest());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());
    }

    private static View view(View root, String id) {
        // Ids are looked up through the root view's own resources and package, so this works on an
        // activity's window as well as on a list row.
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }

    /**
     * The list shows each category of the stand-in with its wallpapers; a picked wallpaper opens in
     * the preview, and Save downloads it from the stand-in and makes it the panel's background.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h900dp")
    public void aWallpaperFromTheListBecomesThePanelsBackground() throws Exception {
        pointAtStandIn(true);
        // The controller is kept so the settings screen can be paused and resumed at the end.
        ActivityController<BackgroundActivity> settings = Robolectric.buildActivity(BackgroundActivity.class).setup();
        idle(2_000);
        tap(settings.get(), "tv_background_image");
        // The tap only records the list's intent, which is replayed into its own controller below.
        Intent listIntent = shadowOf(settings.get()).getNextStartedActivity();
        BackgroundImageActivity list = Robolectric.buildActivity(BackgroundImageActivity.class, listIntent).setup().get();
        idle(4_000);

        AppStartTest.screenshot(list, "wallpaper-list");
        // Each row as the user scrolls to it: its title and the number of wallpapers in its strip.
        RecyclerView rows = (RecyclerView) view(list.getWindow().getDecorView(), "recycler_view");
        List<String> shown = new ArrayList<>();
        View ocean = null;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // RecyclerView lays out only visible positions, so each row is scrolled to and given
            // 500 ms before findViewByPosition can return it.
            rows.scrollToPosition(i);
            idle(500);
            View row = rows.getLayoutManager().findViewByPosition(i);
            RecyclerView strip = (RecyclerView) view(row, "recyclerView");
            String title = ((TextView) view(row, "titleText")).getText().toString();
            shown.add(title + ":" + strip.getAdapter().getItemCount());
            if (title.equals("Ocean")) {
                // The second laid-out wallpaper in the Ocean strip is the one picked below.
                ocean = strip.getChildAt(1);
            }
        }
        assertTrue(shown.toString(), shown.contains("Forest:2") && shown.contains("Ocean:3"));

        ocean.performClick();
        idle(2_000);
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        // The preview must be opened for a result with request code 1519, and the same intent
        // carries the result back to the list later.
        assertEquals(1519, opened.requestCode);
        PreviewBackgroundActivity preview = Robolectric.buildActivity(PreviewBackgroundActivity.class, opened.intent).setup().get();
        idle(3_000);
        AppStartTest.screenshot(preview, "wallpaper-preview");

        view(preview.getWindow().getDecorView(), "btn_save").performClick();
        idle(5_000);

        Context app = RuntimeEnvironment.getApplication();
        assertEquals(3, ControlCenterUtils.getAppPrefs(app).getInt("state_wall", 0));
        // The downloaded wallpaper's stored path must point to an existing file.
        assertTrue(new File(ControlCenterUtils.getWallpaperAPI(app)).isFile());
        assertEquals(23, lastServiceRequest());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());

        // Robolectric delivers no result on its own, so receiveResult hands RESULT_OK to the list
        // as if the preview had returned.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertTrue("the list closes after the save", list.isFinishing());
        // Pausing and resuming runs the settings screen's onResume again, after which the save
        // hint must be visible.
        settings.pause().resume();
        idle(1_000);
        assertEquals(View.VISIBLE, view(settings.get().getWindow().getDecorView(), "fl_save_hint").getVisibility());
    }

    /**
     * With no answer from the server the list shows its error state: the gallery entry opens the
     * picker and Load again asks the server again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withTheStandInStoppedTheListShowsItsErrorStateAndTheGalleryEntry() throws Exception {
        // No server is started, so the list's requests fail.
        pointAtStandIn(false);
        BackgroundImageActivity list = Robolectric.buildActivity(BackgroundImageActivity.class).setup().get();
        idle(4_000);
        View root = list.getWindow().getDecorView();
        AppStartTest.screenshot(list, "wallpaper-list-error");

        // The error layout shows while view_below stays hidden.
        assertEquals(View.VISIBLE, view(root, "linear_layout").getVisibility());
        assertEquals(View.GONE, view(root, "view_below").getVisibility());
        view(root, "text_cancel").performClick();
        idle(1_000);
        // The gallery entry starts a chooser for a result.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).getNextStartedActivityForResult().intent.getAction());

        // Once the stand-in answers, Load again lists its wallpapers.
        pointAtStandIn(true);
        // The same root is reused because Load again refreshes the list already on screen without
        // starting a new activity.
        view(root, "text_download").performClick();
        idle(4_000);
        assertEquals(View.GONE, view(root, "linear_layout").getVisibility());
        assertTrue(((RecyclerView) view(root, "recycler_view")).getChildCount() > 0);
    }
}
