/*
 * Drives the control customization screen under Robolectric the way a user would, then checks what
 * lands in the app preferences and which service request follows. Each test builds the activity
 * with open(), which runs setup and then advances the main looper so that callbacks the screen
 * posts can run. Edits are made by clicking real views, found by text, by id name or by preview
 * slot, and leaveAndSave() closes the screen through the unsaved-edits sheet. The stored list is
 * read back with ControlCenterUtils.getControlItems, and the panel test uses ControlCenterTest's
 * helpers to open, tap and reopen the control center window.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.calculator.CalculatorActivity;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.screen.activity.CustomControlActivity;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.controlcenter2.ControlCenterView;
import app.controls.ItemControlView;

/**
 * The customize screen as the main screen opens it: a control picked from the add sheet, or a
 * control removed from the preview, is stored under arr_control, where the panel reads its
 * controls, once the user leaves and saves.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomControlTest {

    /**
     * AndroidViewModelFactory keeps the first Application it is given in a static field; a real
     * process has one Application, but each Robolectric test makes a new one, so the view model
     * would read an earlier test's preferences.
     */
    @Before
    public void forgetEarlierTestsApplication() throws Exception {
        // The static field is cleared by reflection before any activity is built, so the next view
        // model factory binds to this test's Application; getDeclaredField throws
        // NoSuchFieldException if the lifecycle library declares no field of that name.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Advances the main looper in 100 ms steps rather than in one jump, sleeping 5 ms between
     * steps so work posted from other threads can reach the looper before the next step;
     * idle(2_000) makes 20 steps. The loop runs while t is below millis, so a length that is not a
     * multiple of 100 is rounded up: idle(150) runs t = 0 and 100, which advances 200 ms.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /**
     * Depth-first search from root, visiting children in index order, for the first TextView whose
     * text equals text exactly; returns null when nothing matches. contentEquals compares
     * characters against the CharSequence, so styled or spanned text still matches.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CustomControlActivity open() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible; the two-second
        // idle then runs what the screen posted while starting, before the test searches the view
        // tree.
        CustomControlActivity activity = Robolectric.buildActivity(CustomControlActivity.class).setup().get();
        idle(2_000);
        return activity;
    }

    /** Back with pending edits asks about them; its Save button stores the list. */
    private static void leaveAndSave(CustomControlActivity activity) throws InterruptedException {
        // The back press goes through the dispatcher rather than the top bar button, so the
        // screen's own back callback is what must show the sheet.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1_000);
        // The sheet is found by its fragment tag; null means no sheet was shown, which the next
        // assertion reports.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_unsaved_edits");
        assertNotNull("leaving with edits asks about them", sheet);
        // Save is found by its English label inside the dialog's own window, whose decor view is
        // separate from the activity's; the idle after the click lets the save, and the service
        // start the tests expect from it, run.
        withText(sheet.getDialog().getWindow().getDecorView(), "Save").performClick();
        idle(1_000);
    }

    /**
     * Resolves a view id from its resource name at run time; getIdentifier returns 0 when the app
     * package has no id of that name. The tests use it for ids inside the sheet layouts.
     */
    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @Test
    public void aControlPickedFromTheAddSheetIsStoredForThePanel() throws Exception {
        CustomControlActivity activity = open();
        // The add row under the preview's slots.
        View addLabel = withText(activity.getWindow().getDecorView(), activity.getString(R.string.app_hidden));
        // The add row is found through its label text from R.string.app_hidden, and the click goes
        // to the label's parent, the row that holds the label.
        assertNotNull("the preview shows its add row", addLabel);
        ((View) addLabel.getParent()).performClick();
        idle(2_000);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("add_control_dialog");
        assertNotNull("the add sheet opens", sheet);
        // The list is looked up in the sheet's dialog, not in the activity, because a
        // DialogFragment's views live in their own window.
        RecyclerView list = sheet.getDialog().findViewById(id(activity, "my_recyclerview"));
        assertNotNull("the sheet lists the controls", list.getChildAt(0));
        // Clicking the icon of the first row picks that control; the checks after saving expect
        // exactly one stored item of type 1, so the first row must be the type 1 control.
        list.getChildAt(0).findViewById(id(activity, "ivIcon")).performClick();
        idle(500);

        leaveAndSave(activity);

        // The list is read back from preferences, not from the screen, so the test covers the
        // write as well as the pick.
        List<ItemControl> stored = ControlCenterUtils.getControlItems(activity);
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).type);
        // Saving also starts NotificationService with request 14 under data_id_notification; the
        // default of 0 given to getIntExtra makes a missing extra fail the check.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals(14, service.getIntExtra("data_id_notification", 0));
    }

    @Test
    public void aControlRemovedFromThePreviewIsDroppedFromTheStoredList() throws Exception {
        // Seeds arr_control with two controls, types 1 then 3, as JSON; commit() writes
        // synchronously, so the activity sees them when it starts.
        ControlCenterUtils.getAppPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString("arr_control", "[{\"type\":1},{\"type\":3}]").commit();
        CustomControlActivity activity = open();
        // The first slot's remove button (its second child) is shown in edit mode.
        View remove = activity.controlPreviewInflater.slots.get(0).getChildAt(1);
        // Visibility is checked before the click because performClick runs the listener even on a
        // hidden view, which would let a hidden button pass unnoticed.
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        idle(500);

        leaveAndSave(activity);

        List<ItemControl> stored = ControlCenterUtils.getControlItems(activity);
        // Removing slot 0 from [1, 3] leaves [3]: one item, of type 3.
        assertEquals(1, stored.size());
        assertEquals(3, stored.get(0).type);
    }

    /**
     * A control saved on the customize screen shows in the panel once the service hears request 14,
     * and a tap on it (the calculator) closes the panel and then opens the calculator, once.
     */
    @Test
    public void aSavedControlShowsInThePanelAndLaunchesAfterItCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The panel is opened once with nothing saved and closed with back, so the later reopen
        // must show the list saved in between.
        ControlCenterView panel = ControlCenterTest.openPanel();
        assertTrue("no control is saved yet", panel.slotViews.isEmpty());
        ControlCenterTest.pressBack(panel);

        CustomControlActivity activity = open();
        View addLabel = withText(activity.getWindow().getDecorView(), activity.getString(R.string.app_hidden));
        ((View) addLabel.getParent()).performClick();
        idle(2_000);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("add_control_dialog");
        RecyclerView list = sheet.getDialog().findViewById(id(activity, "my_recyclerview"));
        // The fixed controls come first: flashlight, clock, calculator.
        list.getChildAt(2).findViewById(id(activity, "ivIcon")).performClick();
        idle(500);
        leaveAndSave(activity);
        // Robolectric only records service starts, so the save's request is taken from the shadow
        // application and handed to the panel's service by hand; checking 14 first makes sure the
        // right request is delivered.
        Intent request = shadowOf(app).getNextStartedService();
        assertEquals(14, request.getIntExtra("data_id_notification", 0));
        panel.service.onStartCommand(request, 0, 3);

        panel = ControlCenterTest.reopen(panel);
        // After reopening, the panel must hold exactly one slot, of type 3, the calculator picked
        // from the third row.
        assertEquals(1, panel.slotViews.size());
        ItemControlView calculator = panel.slotViews.get(0);
        assertEquals(3, calculator.itemControl.type);
        assertTrue("the control shows on the controls page", calculator.isShown());
        // Clearing the activity starts recorded so far makes the next two reads count only starts
        // caused by the tap: the first must be CalculatorActivity and the second null, proving a
        // single launch.
        shadowOf(app).clearNextStartedActivities();
        ControlCenterTest.tap(calculator);
        // The window is checked before the started activity is read, matching the order in which
        // the panel closes and then the calculator opens.
        assertNull("the panel closes", ControlCenterTest.window(panel.service, ControlCenterView.class));
        assertEquals(CalculatorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull("the calculator opens once", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void leavingUntouchedFinishesWithoutAPrompt() throws Exception {
        CustomControlActivity activity = open();
        // With no edits, the top bar's back finishes the screen without the sheet. Both checks are
        // needed, because an absent sheet alone would also hold if the click did nothing.
        activity.binding.innerBinding.btnBack.performClick();
        idle(2_000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_unsaved_edits"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTopBarsBackWithEditsAsksAndKeepsTheScreenAndTheEdits() throws Exception {
        ControlCenterUtils.getAppPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString("arr_control", "[{\"type\":1},{\"type\":3}]").commit();
        CustomControlActivity activity = open();
        // Removing the first of the two seeded controls leaves one pending edit.
        activity.controlPreviewInflater.slots.get(0).getChildAt(1).performClick();
        idle(500);
        activity.binding.innerBinding.btnBack.performClick();
        idle(2_000);
        // With that edit pending, the same button shows the unsaved-edits sheet, and the screen
        // stays open with its preview still holding the one remaining item.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_unsaved_edits"));
        assertFalse(activity.isFinishing());
        assertEquals(1, activity.controlPreviewInflater.items.size());
    }
}
