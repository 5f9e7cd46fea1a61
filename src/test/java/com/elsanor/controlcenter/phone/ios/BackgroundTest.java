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

import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.PreviewBackgroundActivity;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The background screen as the main screen opens it: its image switch stores the panel's
 * background mode (wallpaper_ct 1 image, 2 transparent) and tells the service to reload it; a
 * picture saved in the preview becomes the image background.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private static void idle(long millis) {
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
        activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
        idle(1_000);
    }

    private static int wallpaperType(Context context) {
        return ControlCenterUtils.getAppPrefs(context).getInt("wallpaper_ct", 0);
    }

    private static int lastServiceRequest() {
        Intent intent = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            intent = next;
        }
        assertEquals(NotificationService.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("data_id_notification", 0);
    }

    @Test
    public void theImageSwitchStoresTransparentAndBackImageForThePanel() {
        BackgroundActivity activity = open();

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
        ControlCenterUtils.setWallpaperCt(2, RuntimeEnvironment.getApplication());
        BackgroundActivity activity = open();

        tap(activity, "tv_background_image");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.color_is_selected), ShadowToast.getTextOfLatestToast());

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

        assertEquals(4, ControlCenterUtils.getAppPrefs(app).getInt("state_wall", 0));
        String stored = ControlCenterUtils.getWallpaperGallery(app);
        assertTrue("the picture is copied into the app: " + stored, new File(stored).isFile());
        assertEquals(1, wallpaperType(app));
        assertEquals(23, lastServiceRequest());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());
    }
}
