/*
 * Robolectric tests that drive the calculator activity by acting on the Compose semantics tree of
 * its content view. open must run first in each test: it sets controller, activity and root, which
 * every helper reads. Each interaction ends in idle, which runs the main looper for a fixed 300 ms
 * of virtual time and then lays out every Compose window, so the next semantics read sees settled
 * state. Sheets and popups are found by scanning all windows through WindowManagerGlobal and
 * keeping only the roots whose context leads back to this activity; top is the newest of them.
 * Stored history is checked by polling the history view model, and close resets the stored mode
 * after every test.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.calculator.CalculatorMode;
import app.calculator.CalculatorUiState;
import app.calculator.CalculatorViewModel;
import calculator.CalculationViewModel;
import com.elsanor.calculator.CalculatorActivity;
import history.HistoryUiState;
import model.HistoryItem;
import keypad.KeypadButtons;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The Compose calculator as the control-center panel opens it: its keypad is tapped through the
 * Compose semantics tree (the click actions of the keys, as a user's taps run them), and the
 * display shows the expression and its result.
 */
// A phone-sized screen, on which the whole keypad is composed.
@Config(qualifiers = "w411dp-h891dp")
// Native graphics: texts take their real sizes (the mode menu is laid out around them), and the keypad is drawn.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Set by open; close uses controller to take the activity down, and activity is the store the
     * view models are read from.
     */
    private ActivityController<CalculatorActivity> controller;
    private CalculatorActivity activity;
    /**
     * The Compose view inside the content view; keys and display read only this window's
     * semantics, never a sheet's or popup's.
     */
    private RootForTest root;

    /**
     * Lets 300 ms pass on the main looper, running its tasks one by one while there are any (while a
     * popup shows, its position polling in every frame never lets ShadowLooper.idleFor return), then
     * lays out the windows as their drawing would (a sheet's slide only moves its layout).
     */
    private void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The deadline is in uptime milliseconds, the same clock as the looper's scheduled task
        // times, so next.toMillis() compares directly with it.
        long end = SystemClock.uptimeMillis() + 300;
        // getNextScheduledTaskTime gives zero when nothing is queued, which ends the loop;
        // otherwise each task due by the deadline runs singly, moving the clock to it, so a looper
        // that keeps rescheduling work still stops at the deadline.
        for (Duration next = looper.getNextScheduledTaskTime(); !next.isZero() && next.toMillis() <= end;
                next = looper.getNextScheduledTaskTime()) {
            looper.runOneTask();
        }
        // If the tasks ran out early, the clock is moved the rest of the way; if a task ran past
        // the deadline, nothing more is idled.
        if (SystemClock.uptimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
        // All of this activity's windows are laid out, not only root, so sheets and popups have
        // current bounds for taps and swipes.
        for (RootForTest window : roots()) {
            window.measureAndLayoutForTest();
        }
    }

    private void open() {
        // setup drives the activity through create, start and resume; the idle afterwards lets the
        // first composition and layout finish before the tree is read.
        controller = Robolectric.buildActivity(CalculatorActivity.class).setup();
        activity = controller.get();
        idle();
        // The content view's first child is the Compose host, and its first child is the view
        // implementing RootForTest; these casts depend on that layout.
        ViewGroup composeView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root = (RootForTest) composeView.getChildAt(0);
    }

    /** The keypad grid: the scrolling node whose children are the keys, in keypad order. */
    private List<SemanticsNode> keys() {
        // Only the root's direct children are searched, and the first with a vertical scroll range
        // is taken as the keypad; the display texts are its siblings.
        for (SemanticsNode node : root.getSemanticsOwner().getRootSemanticsNode().getChildren()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())) {
                return node.getChildren();
            }
        }
        throw new AssertionError("no keypad");
    }

    /** Taps keys of the portrait basic keypad by their labels. */
    private void tap(String... labels) {
        for (String label : labels) {
            // A key's index in KeypadButtons.portraitBasic is used as its index among the grid's
            // children, so both must list keys in the same order. A label listed twice resolves to
            // its last index; an unknown label leaves -1 and get throws IndexOutOfBoundsException.
            int index = -1;
            for (int i = 0; i < KeypadButtons.portraitBasic.size(); i++) {
                if (KeypadButtons.portraitBasic.get(i).label.equals(label)) {
                    index = i;
                }
            }
            // keys() is read again for each label, after the previous tap's idle.
            click(keys().get(index));
        }
    }

    /** The texts of the display, top to bottom. */
    private List<String> display() {
        List<String> texts = new ArrayList<>();
        // Only direct children of the root are read; each child with a text property gives one
        // entry, its parts concatenated, so contains checks compare whole display lines.
        for (SemanticsNode node : root.getSemanticsOwner().getRootSemanticsNode().getChildren()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                StringBuilder text = new StringBuilder();
                for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    text.append(part.getText());
                }
                texts.add(text.toString());
            }
        }
        return texts;
    }

    /**
     * The calculator mode is kept in a store that outlives the test, and Compose's main dispatcher
     * too: each test leaves the calculator's mode and closes its screen, with no frame pending.
     */
    @After
    @SuppressWarnings("unchecked")
    public void close() throws Exception {
        // ViewModelProvider on the activity returns the instance the screen already uses, not a
        // new one.
        CalculatorViewModel viewModel = new ViewModelProvider(activity).get(CalculatorViewModel.class);
        // saveCalculatorMode is a Kotlin suspend function, so from Java it takes a continuation as
        // its last argument; runBlocking supplies one and waits until BASIC is written, before the
        // activity goes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) ->
                viewModel.saveCalculatorMode(CalculatorMode.BASIC, (kotlin.coroutines.Continuation) continuation));
        // The idle after destroy runs the teardown's posted work now, within this test.
        controller.pause().stop().destroy();
        idle();
    }

    /** The Compose roots of this test's activity in all windows: its own first, then its sheets and popups. */
    private List<RootForTest> roots() {
        List<RootForTest> roots = new ArrayList<>();
        // getWindowViews lists every window added through the window manager; top relies on this
        // order, taking the last root found.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            addRoots(window, roots);
        }
        return roots;
    }

    private void addRoots(View view, List<RootForTest> roots) {
        Context context = view.getContext();
        // Only a Compose root's context is unwrapped: a sheet's or popup's context can wrap the
        // activity, and the chain is followed until it reaches this activity or a context that is
        // not a wrapper.
        while (view instanceof RootForTest && context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A root whose context never leads to this activity is not added, but, being a ViewGroup,
        // is still searched through; any other ViewGroup is searched recursively.
        if (view instanceof RootForTest && context == activity) {
            roots.add((RootForTest) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addRoots(((ViewGroup) view).getChildAt(i), roots);
            }
        }
    }

    private RootForTest top() {
        // With no window of this activity, get(-1) throws IndexOutOfBoundsException.
        List<RootForTest> roots = roots();
        return roots.get(roots.size() - 1);
    }

    /** The nodes of a semantics tree that match, in tree order. */
    private static List<SemanticsNode> nodes(SemanticsNode node, Predicate<SemanticsNode> match) {
        // Pre-order: a node comes before its children, so results follow the tree from top to
        // bottom.
        List<SemanticsNode> found = new ArrayList<>();
        if (match.test(node)) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            found.addAll(nodes(child, match));
        }
        return found;
    }

    private static List<SemanticsNode> nodes(RootForTest root, Predicate<SemanticsNode> match) {
        return nodes(root.getSemanticsOwner().getRootSemanticsNode(), match);
    }

    /** A node's texts and content descriptions, joined by spaces. */
    private static String label(SemanticsNode node) {
        List<String> parts = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                parts.add(part.getText());
            }
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            parts.addAll(node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        // Texts come before content descriptions; a node with neither gives the empty string. A
        // row with texts "7×8" and "56" gives "7×8 56", as the history rows are matched below.
        return String.join(" ", parts);
    }

    /** Every label shown in a window, one a line. */
    private static String texts(RootForTest root) {
        StringBuilder texts = new StringBuilder();
        // Every node adds a line, unlabelled ones included, so the result reads as a dump of the
        // window in assertion messages.
        for (SemanticsNode node : nodes(root, node -> true)) {
            texts.append(label(node)).append('\n');
        }
        return texts.toString();
    }

    private static boolean clickable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    }

    /** Taps the node as a user's tap runs it: its click action. */
    @SuppressWarnings("unchecked")
    private void click(SemanticsNode node) {
        ((Function0<Boolean>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // The click action runs synchronously; idle then lets recomposition and any window it
        // opens settle before the next read.
        idle();
    }

    /** Taps the clickable node of the top window whose label is text. */
    private void click(String text) {
        // Only the top window is searched and the whole label must match, such as "Unit converter"
        // in the mode popup.
        List<SemanticsNode> found = nodes(top(), node -> clickable(node) && label(node).equals(text));
        // On zero or several matches the failure message lists every label of the top window.
        assertEquals(texts(top()), 1, found.size());
        click(found.get(0));
    }

    /** The calculator's buttons described as "Menu", in tree order: the header's menu button first. */
    private List<SemanticsNode> menuButtons() {
        // Only the activity's own window is searched, so menu buttons inside an open popup or
        // sheet never shift the positions the tests index.
        return nodes(roots().get(0), node -> clickable(node) && label(node).equals("Menu"));
    }

    /** Sends a finger's down, moves and up through a window, as the touch screen does. */
    private void touch(RootForTest root, float x, float y, float dx) {
        View view = (View) root;
        long down = SystemClock.uptimeMillis();
        // Coordinates are in the window's own space, as getBoundsInRoot gives them; event times
        // follow a fixed schedule from the down time.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each a tenth of dx: with dx -300 the finger moves 30 px left per
        // step and lifts 300 px left of where it went down, 110 ms after it.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    /** Waits for the stored history (read back from Room by the history view model) to match. */
    @SuppressWarnings("unchecked")
    private List<HistoryItem> awaitHistory(Predicate<List<HistoryItem>> match) throws Exception {
        CalculationViewModel history = new ViewModelProvider(activity).get(CalculationViewModel.class);
        // The history comes from Room, whose work is not on the main looper, so each round both
        // idles virtual time and sleeps 50 ms of real time; 40 rounds give about two seconds of
        // real waiting.
        for (int i = 0; i < 40; i++) {
            List<HistoryItem> entries = (List<HistoryItem>) ((HistoryUiState) history.state.getValue()).entries;
            if (match.test(entries)) {
                return entries;
            }
            idle();
            Thread.sleep(50);
        }
        // The failure message carries the last state seen.
        throw new AssertionError("history: " + history.state.getValue());
    }

    @Test
    public void twelvePlusThirtyShowsFortyTwo() throws Exception {
        open();
        // Twenty grid children are expected before tap indexes into them by
        // KeypadButtons.portraitBasic.
        assertEquals(20, keys().size());
        tap("1", "2", "+", "3", "0");
        // "12+30" must be one whole display line.
        assertTrue(display().toString(), display().contains("12+30"));
        tap("=");
        assertTrue(display().toString(), display().contains("42"));

        // The evaluated calculation is written to the history, which the history sheet lists.
        awaitHistory(entries -> entries.stream().anyMatch(item -> item.calculation.expression.equals("12+30")
                && item.calculation.result.equals("42")));
    }

    @Test
    public void aWholeResultBeyondTheLongRangeShowsAllItsDigits() {
        open();
        // Ten to the tenth, eleven characters; split("") gives one key label per character.
        String tenToTheTen = "10000000000";
        tap(tenToTheTen.split(""));
        tap("×");
        tap(tenToTheTen.split(""));
        tap("=");
        // 10^10 × 10^10 = 10^20, beyond Long.MAX_VALUE (about 9.22 × 10^18); all 21 digits must
        // show, grouped in thousands.
        assertTrue(display().toString(), display().contains("100,000,000,000,000,000,000"));
    }

    @Test
    public void equalsAfterATrailingOperatorKeepsTheInputUnevaluated() {
        open();
        tap("7", "×", "=");
        assertTrue(display().toString(), display().contains("7×"));
        // contains matches whole lines, so this asserts no line is just "7": the operator stays in
        // the expression and no result line shows.
        assertTrue(display().toString(), !display().contains("7"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void historySheetListsTheCalculationsScrollsAndDeletesOne() throws Exception {
        open();
        // Fourteen calculations (1, 12, 123 ...) that fill more than the sheet, then 7×8 and 9÷4.
        for (String digit : "12345678901234".split("")) {
            tap(digit, "=");
        }
        tap("AC", "7", "×", "8", "=", "AC", "9", "÷", "4", "=");
        // Fourteen digit rounds plus 7×8 and 9÷4 make 16 entries; waiting for all of them keeps
        // the sheet from opening on a partial list.
        awaitHistory(entries -> entries.size() == 16);
        click("History");
        RootForTest sheet = top();
        idle();
        // Rows are matched by their joined labels, expression then result.
        List<SemanticsNode> rows = nodes(sheet, node -> label(node).equals("9÷4 2.25") || label(node).equals("7×8 56"));
        assertEquals(texts(sheet), 2, rows.size());
        // rows.get(0) is expected to be the 9÷4 row, the newer one, since it is the row swiped and
        // deleted below; it must lie wholly above the 7×8 row.
        assertTrue(rows.get(0).getBoundsInRoot().getBottom() <= rows.get(1).getBoundsInRoot().getTop());

        // A left swipe on the row of 9÷4 uncovers its delete button, which removes it from Room and the list.
        Rect row = rows.get(0).getBoundsInRoot();
        // The finger starts 10 px inside the row's right edge at its vertical centre and moves 300
        // px left.
        touch(sheet, row.getRight() - 10, (row.getTop() + row.getBottom()) / 2, -300);
        click("Delete");
        // The deletion must reach storage: the wait is for 15 entries, none of them 9÷4.
        assertTrue(awaitHistory(entries -> entries.size() == 15).stream().noneMatch(item -> item.calculation.expression.equals("9÷4")));
        assertFalse(texts(top()), texts(top()).contains("9÷4"));

        // The list scrolls down to its oldest row.
        Predicate<SemanticsNode> scrolls = node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
        ((Function2<Float, Float, Boolean>) nodes(top(), scrolls).get(0).getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0.0f, 5000.0f);
        // The scrollBy above asks for 5000 px, past the list's end, so the range's value should
        // stop at its maximum; a maximum above zero shows the list is longer than the sheet.
        idle();
        ScrollAxisRange range = nodes(top(), scrolls).get(0).getConfig().get(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
        assertTrue(range.getMaxValue().invoke() > 0 && range.getValue().invoke().equals(range.getMaxValue().invoke()));
    }

    @Test
    public void onlyTheConvertersEqualsStoresAConversionAndNotANaN() throws Exception {
        open();
        // 51 is evaluated in the basic mode, before the switch, so it is stored, but not as a
        // conversion.
        tap("5", "1", "=");
        click(menuButtons().get(0));
        click("Unit converter");
        // 5÷0 has no finite result and must not be stored; only the final 2 = stores a conversion.
        tap("AC", "5", "÷", "0", "=", "AC", "2", "=");
        List<String> conversions = new ArrayList<>();
        // Waits until any conversion is stored, then collects all of them, so the exact list below
        // allows one conversion and no other.
        for (HistoryItem item : awaitHistory(entries -> entries.stream().anyMatch(item -> item.isConversion))) {
            if (item.isConversion) {
                conversions.add(item.calculation.expression + " = " + item.calculation.result);
            }
        }
        assertEquals(List.of("2 g = 0.002"), conversions);
    }

    @Test
    public void unitSheetListsTheOpeningSideOnceAndAPickedTargetChangesOnlyIt() {
        open();
        click(menuButtons().get(0));
        click("Unit converter");
        tap("3", "=");
        // The "Menu" buttons: the header's, the display's swap, the source unit's and the target unit's, then icon keys.
        List<SemanticsNode> selectors = menuButtons();
        // Index 2 is the source unit's menu button, after the header's and the swap.
        click(selectors.get(2));
        // The unit sheet must list the current source unit once; a second entry would make the
        // count 2.
        assertEquals(texts(top()), 1, nodes(top(), node -> label(node).equals("Kilogram kg")).size());
        click("Length");
        // Length then Kilometer km sets the source unit; the input 3 stays.
        click("Kilometer km");
        click(selectors.get(3));
        assertEquals(texts(top()), 1, nodes(top(), node -> label(node).equals("Meter m")).size());
        click("Meter m");
        // The view model state is read directly, to check which side each pick changed.
        CalculatorUiState state = (CalculatorUiState) new ViewModelProvider(activity).get(CalculatorViewModel.class).getState().getValue();
        assertEquals("km", state.converterFromUnit.symbol);
        assertEquals("m", state.converterToUnit.symbol);
        // 3 km is 3000 m; the source keeps km, so the target pick changed only the target side.
        assertEquals("3000", state.converterResult);
        assertTrue(display().toString(), display().containsAll(List.of("3", "km", "3000", "m")));
    }

    @Test
    public void modeMenuDropsDownBelowItsButtonAndATapOutsideClosesIt() {
        open();
        // Window bounds, the same space as the popup window's layout params x and y.
        Rect button = menuButtons().get(0).getBoundsInWindow();
        click(menuButtons().get(0));
        // The mode menu is a second window of this activity, so roots finds two.
        assertEquals(2, roots().size());
        assertTrue(texts(top()), texts(top()).contains("Unit converter"));
        // getRootView is the popup window's top view, whose layout params are the window's own.
        View popup = ((View) top()).getRootView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getLayoutParams();
        // It hangs just below the button, spanning it.
        assertTrue(params.y >= button.getBottom() && params.y < button.getBottom() + 20);
        assertTrue(params.x < button.getLeft() && params.x + popup.getWidth() >= button.getRight());
        long now = SystemClock.uptimeMillis();
        // The down lands 100 px below the popup's own bottom, outside its window, and the popup
        // goes.
        popup.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, popup.getHeight() + 100, 0));
        idle();
        assertEquals(1, roots().size());
    }

    /** Which pixels of a key on the screenshot are dark (its icon or label), row by row. */
    private boolean[][] dark(Bitmap screen, int index) {
        // Window bounds match bitmap coordinates, since the whole decor view is drawn from its
        // origin.
        Rect key = keys().get(index).getBoundsInWindow();
        // Sizes are truncated to whole pixels.
        boolean[][] dark = new boolean[(int) key.getHeight()][(int) key.getWidth()];
        for (int y = 0; y < dark.length; y++) {
            for (int x = 0; x < dark[y].length; x++) {
                int pixel = screen.getPixel((int) key.getLeft() + x, (int) key.getTop() + y);
                // A pixel is dark when its red, green and blue sum below 240 of 765: (70, 70, 70)
                // sums to 210 and is dark, a mid grey (128, 128, 128) at 384 is not.
                dark[y][x] = Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 240;
            }
        }
        return dark;
    }

    @Test
    public void keypadScreenshotTellsItsKeysApartAndCentresTheirLabels() throws Exception {
        open();
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // In native graphics mode draw rasterises real glyphs and icons into the bitmap.
        decor.draw(new Canvas(screen));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/CalculatorKeypad.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // =, ± and % (keys 19, 1 and 2) show icons of their own shapes: their dark pixels differ.
        Set<String> icons = new HashSet<>();
        for (int index : new int[] {19, 1, 2}) {
            // deepToString turns each mask into a string, so identical masks collapse into one set
            // element; three elements mean three different shapes.
            icons.add(Arrays.deepToString(dark(screen, index)));
        }
        assertEquals(3, icons.size());
        // The label of 7 (key 4) is drawn in the middle of its key.
        boolean[][] seven = dark(screen, 4);
        // The bounds start at the opposite extremes and shrink to the box of the dark pixels.
        int top = seven.length, bottom = 0, left = seven[0].length, right = 0;
        for (int y = 0; y < seven.length; y++) {
            for (int x = 0; x < seven[y].length; x++) {
                if (seven[y][x]) {
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // A centred glyph has equal margins, so top + bottom is the last row index: in a 100 px
        // key, rows 30 to 69 sum to 99. A difference up to 4 px is allowed, and columns are
        // checked the same way.
        assertEquals(seven.length - 1, top + bottom, 4);
        assertEquals(seven[0].length - 1, left + right, 4);
    }
}
