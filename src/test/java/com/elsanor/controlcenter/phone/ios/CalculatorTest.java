package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.units.Calculation;
import calculator.CalculationViewModel;
import com.elsanor.calculator.CalculatorActivity;
import history.HistoryUiState;
import model.HistoryItem;
import keypad.KeypadButtons;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Compose calculator as the control-center panel opens it: its keypad is tapped through the
 * Compose semantics tree (the click actions of the keys, as a user's taps run them), and the
 * display shows the expression and its result.
 */
// A phone-sized screen, on which the whole keypad is composed.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private CalculatorActivity activity;
    private RootForTest root;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void open() {
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        idle();
        ViewGroup composeView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root = (RootForTest) composeView.getChildAt(0);
    }

    /** The keypad grid: the scrolling node whose children are the keys, in keypad order. */
    private List<SemanticsNode> keys() {
        for (SemanticsNode node : root.getSemanticsOwner().getRootSemanticsNode().getChildren()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())) {
                return node.getChildren();
            }
        }
        throw new AssertionError("no keypad");
    }

    /** Taps keys of the portrait basic keypad by their labels. */
    @SuppressWarnings("unchecked")
    private void tap(String... labels) {
        for (String label : labels) {
            int index = -1;
            for (int i = 0; i < KeypadButtons.portraitBasic.size(); i++) {
                if (KeypadButtons.portraitBasic.get(i).label.equals(label)) {
                    index = i;
                }
            }
            SemanticsNode key = keys().get(index);
            ((Function0<Boolean>) ((AccessibilityAction<?>) key.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
            idle();
        }
    }

    /** The texts of the display, top to bottom. */
    private List<String> display() {
        List<String> texts = new ArrayList<>();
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

    @Test
    public void twelvePlusThirtyShowsFortyTwo() throws Exception {
        open();
        assertEquals(20, keys().size());
        tap("1", "2", "+", "3", "0");
        assertTrue(display().toString(), display().contains("12+30"));
        tap("=");
        assertTrue(display().toString(), display().contains("42"));

        // The evaluated calculation is written to the history, which the history sheet lists.
        CalculationViewModel history = new ViewModelProvider(activity).get(CalculationViewModel.class);
        boolean saved = false;
        for (int i = 0; i < 30 && !saved; i++) {
            idle();
            Thread.sleep(50);
            for (Object entry : ((HistoryUiState) history.state.getValue()).entries) {
                Calculation calculation = ((HistoryItem) entry).calculation;
                saved |= calculation.expression.equals("12+30") && calculation.result.equals("42");
            }
        }
        assertTrue("12+30 = 42 is in the history", saved);
    }

    @Test
    public void equalsAfterATrailingOperatorKeepsTheInputUnevaluated() {
        open();
        tap("7", "×", "=");
        assertTrue(display().toString(), display().contains("7×"));
        assertTrue(display().toString(), !display().contains("7"));
    }
}
