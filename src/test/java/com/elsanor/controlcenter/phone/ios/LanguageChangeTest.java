/*
 * Checks that a chosen language reaches the main screen's texts. One test goes through
 * LanguageSettingActivity by clicking the Russian row and then the done button, and builds the
 * MainActivity that the picker started, from its recorded intent. The other test saves German with
 * ActivityUtils.saveLanguage before the main screen is built. launch builds any activity from its
 * intent's component class and then idles for two seconds.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ads.LanguageItem;
import app.ads2.ActivityUtils;

import com.elsanor.controlcenter.phone.ios.screen.activity.LanguageSettingActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Picks Russian on the language screen as a user does and checks that the main screen it opens
 * shows its texts in Russian.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageChangeTest {

    @Test
    public void pickingRussianShowsTheMainScreenInRussian() throws Exception {
        Activity before = launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        // The English label before the switch shows that the later Russian text comes from the
        // pick.
        assertEquals("Language", ((TextView) before.findViewById(R.id.btn_language)).getText().toString());

        Activity picker = launch(new Intent(before, LanguageSettingActivity.class));
        RecyclerView list = picker.findViewById(R.id.os_language_list);
        View russian = rowWithText(list, "Russian");
        assertNotNull("the list shows Russian", russian);
        russian.performClick();
        // Opened from the main screen without isStartLanguage, a tap only marks the row and the
        // done button applies it.
        picker.findViewById(R.id.os_language_done).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The picker's start of MainActivity is only recorded, so the test reads that intent and
        // builds the activity itself.
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertNotNull("MainActivity opens", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity after = launch(next);
        assertEquals("Язык", ((TextView) after.findViewById(R.id.btn_language)).getText().toString());
    }

    /** The main screen started with German saved, as the language screens save it. */
    @Test
    public void aGermanMainScreenShowsTheControlCenterLineInGerman() throws Exception {
        // German is saved the way the language screens save it, before the main screen is built.
        ActivityUtils.saveLanguage(ApplicationProvider.getApplicationContext(), new LanguageItem("de", "DE", 0, 8));
        Activity main = launch(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        assertEquals("Kontrollzentrum: Aus", ((TextView) main.findViewById(R.id.btn_enable_control)).getText().toString());
    }

    /**
     * The activity class is loaded by name from the intent's component, so any recorded intent can
     * be built as long as it names an explicit component.
     */
    private static Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** The child of the list (a row) that holds a TextView with this text. */
    private static View rowWithText(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out are its children, so a language that is out of
        // view is not found and the result is null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches depth-first like withText, but only reports whether a match exists.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
