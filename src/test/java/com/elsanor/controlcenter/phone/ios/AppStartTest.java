/*
 * Every screen is brought up the same way: launch builds the activity named in an intent, idles 2
 * s of looper time and saves a numbered screenshot. startedWithin polls the previous screen for
 * the intent it started, and expect checks that intent's target. The single test chains these
 * steps from the splash through the first-run pages to the main screen, then starts the splash
 * once more.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanor.controlcenter.phone.ios.screen.activity.ActionPageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.PermissionNewActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.SplashActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.StartLanguageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app from its launcher activity as a user does, taps through the screens that open and
 * saves a screenshot of each under target/screenshots (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private int shot;

    @Test
    public void firstRunGoesThroughTheStartPagesAndASecondStartOpensTheMainScreen() throws Exception {
        Activity splash = launch(new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), SplashActivity.class));
        Activity language = launch(nextScreen(splash, StartLanguageActivity.class));
        tap(language, "right_language_button");
        Activity startPage = launch(nextScreen(language, StartPageActivity.class));
        Intent next = null;
        // The test taps intro_next up to 6 times, each followed by up to 7 s for a screen to
        // start; the first started intent ends the loop, so the number of pages need not be known.
        for (int page = 0; page < 6 && next == null; page++) {
            tap(startPage, "intro_next");
            next = startedWithin(startPage, 7_000);
        }
        assertNotNull("the start pages open the next screen", next);
        Activity actionPage = launch(expect(next, ActionPageActivity.class));
        tap(actionPage, "action_text_view");
        Activity permission = launch(nextScreen(actionPage, PermissionNewActivity.class));
        // The permission screen's button is found by its visible text Continue instead of by an
        // id.
        tapText(permission.getWindow().getDecorView(), "Continue");
        launch(nextScreen(permission, MainActivity.class));

        // The second splash is started with the permission activity as context, and since the
        // first run's progress persists within the test, it must lead straight to MainActivity.
        Activity secondSplash = launch(new Intent(permission, SplashActivity.class));
        launch(nextScreen(secondSplash, MainActivity.class));
    }

    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screenshot(activity);
        return activity;
    }

    private Intent nextScreen(Activity from, Class<? extends Activity> expected) throws Exception {
        return expect(startedWithin(from, 30_000), expected);
    }

    private static Intent expect(Intent intent, Class<? extends Activity> expected) {
        assertNotNull(expected.getSimpleName() + " opens", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent startedWithin(Activity from, long millis) throws Exception {
        // Each round does one check and then 500 ms of looper time, with waited running from 0 to
        // millis inclusive: for 7 000 ms that gives 15 checks, and the 10 ms real sleep lets
        // background threads post their work.
        for (long waited = 0; waited <= millis; waited += 500) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        return null;
    }

    private static void tap(Activity activity, String idName) {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        // A missing id fails with the id name as its message instead of a NullPointerException.
        assertNotNull(idName, view);
        view.performClick();
    }

    private static boolean tapText(View view, String text) {
        // Only a clickable TextView whose text equals the given one exactly counts, and a match
        // whose performClick returns false lets the search go on to later siblings.
        if (view instanceof TextView && view.isClickable() && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void screenshot(Activity activity) throws Exception {
        // %02d keeps the names sortable, such as 01-SplashActivity then 02-StartLanguageActivity,
        // and because JUnit makes a new instance for each test, numbering restarts at 01.
        screenshot(activity, String.format("%02d-%s", ++shot, activity.getClass().getSimpleName()));
    }

    /** Saves the activity's window, drawn with native graphics, as target/screenshots/NAME.png. */
    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that is not yet laid out measures 0, which createBitmap rejects, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
