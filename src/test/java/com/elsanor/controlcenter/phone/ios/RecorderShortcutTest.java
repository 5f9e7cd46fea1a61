/*
 * Checks the recorder choice round trip. A launcher activity for a made-up package is registered
 * with the shadow package manager, and the recorder tile is tapped to see the recorder screen
 * open. That screen's list is then laid out until the package's row appears, the row is tapped,
 * and the tile is tapped again to see it start that package. The test sees the choice only through
 * the intents started on the application.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.controls.PulsingTextControlView;
import com.elsanor.controlcenter.phone.ios.screen.activity.RecorderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/**
 * The screen-recorder shortcut: the recorder app picked on the recorder screen is the one that
 * the control center's recorder tile starts.
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderShortcutTest {
    /**
     * This package exists only in the shadow package manager set up by the test.
     */
    private static final String RECORDER = "com.example.screenrecorder";

    private static void idle(long millis) throws InterruptedException {
        // Idles in 100 ms steps with a real 20 ms sleep between them, so work on other threads
        // gets wall-clock time to post back while the simulated clock advances. idle(300) is three
        // such steps.
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Taps the recorder tile of the control-center panel and returns the activity it started. */
    private static Intent tapRecorderTile(Application app) throws InterruptedException {
        // Runs the tile's action directly, with no touch event.
        new PulsingTextControlView(app, 220).onAction();
        Intent started = null;
        // Polls up to 50 times, 100 ms of simulated time each, because the tile's start may be
        // posted rather than made at once. The first started activity ends the loop.
        for (int i = 0; i < 50 && started == null; i++) {
            idle(100);
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the tile starts an activity", started);
        return started;
    }

    @Test
    public void theRecorderPickedOnTheRecorderScreenIsTheOneTheTileStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName(RECORDER, RECORDER + ".MainActivity");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(launcher);
        // The MAIN action with the LAUNCHER category makes the made-up package show up in a query
        // for launchable apps, like any installed app.
        packages.addIntentFilterForActivity(launcher, new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});

        // With no recorder chosen the tile opens the recorder screen.
        assertEquals(RecorderActivity.class.getName(), tapRecorderTile(app).getComponent().getClassName());

        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class,
                new Intent(app, RecorderActivity.class).putExtra("back_state_recorder", 1)).setup().get();
        RecyclerView list = recorder.findViewById(R.id.rcvList);
        // A view that is not attached to a window is never laid out, so the loop measures and lays
        // out the list at 1080 × 1920 itself. It repeats until the adapter is set and rows exist,
        // for up to 30 rounds.
        for (int i = 0; i < 30 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
            idle(100);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each visible child is mapped to its adapter position, and the package is read from
            // the adapter's mData at that position. Only rows inside the 1920 px height are looked
            // at, and the last match wins.
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (RECORDER.equals(((com.elsanor.controlcenter.phone.ios.model.ItemIcon) ((app.wallpaper.ui.AppIconAdapter) list.getAdapter()).mData.get(position)).pkg)) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("the installed recorder is listed", row);
        Thread.sleep(450); // the list ignores taps within 400 ms of its creation
        row.performClick();
        assertTrue("picking an app closes the screen", recorder.isFinishing());

        Intent started = tapRecorderTile(app);
        assertEquals(RECORDER, started.getComponent().getPackageName());
        // The tile starts the recorder with FLAG_ACTIVITY_NEW_TASK. Android requires that flag
        // when an activity is started from a context that is not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
