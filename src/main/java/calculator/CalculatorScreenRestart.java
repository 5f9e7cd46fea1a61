/*
 * One restart lambda serves two composables: the constructor used decides, through body, whether
 * invoke replays calculatorBody or calculatorScreen. Each constructor fills only the fields its
 * composable takes and sets the rest to null, and those null fields are never passed to the other
 * function. The changed mask captured at construction drives every replay, with the forced bit
 * added once per invoke before branching.
 */
package calculator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calculator.CalculatorUiState;
import app.calculator.CalculatorViewModel;
import app.util.BillingFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the calculator screen (built with the calculatorScreen arguments) or its body (built with
 * the calculatorBody arguments) when its recompose scope is invalidated: the same arguments again,
 * with the caller's changed mask marked as forced.
 */
public final class CalculatorScreenRestart implements Function2 {
    /** True for calculatorBody, false for calculatorScreen. */
    public final boolean body;
    public final CalculatorUiState uiState;
    /**
     * Holds onButtonClick in the body form and onCalculatorButtonClick in the screen form; both
     * are passed in the same role.
     */
    public final Function1 onButtonClick;
    /**
     * Only the screen form sets onHistoryNav and onMenuClick; the body form leaves both null.
     */
    public final Function0 onHistoryNav;
    public final Function0 onMenuClick;
    /**
     * Only the body form sets expression and result; the screen form leaves both null.
     */
    public final String expression;
    public final String result;
    public final boolean isScientific;
    public final CalculatorViewModel viewModel;
    public final boolean showConverterSheet;
    public final Function1 onShowConverterSheetChange;
    public final boolean isConvertMode;
    public final int changed;

    /** The calculatorBody form. */
    public CalculatorScreenRestart(Function1 onButtonClick, String expression, String result, boolean isScientific,
            CalculatorUiState uiState, CalculatorViewModel viewModel, boolean showConverterSheet,
            Function1 onShowConverterSheetChange, boolean isConvertMode, int changed) {
        this.body = true;
        this.onButtonClick = onButtonClick;
        this.expression = expression;
        this.result = result;
        this.isScientific = isScientific;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.showConverterSheet = showConverterSheet;
        this.onShowConverterSheetChange = onShowConverterSheetChange;
        this.isConvertMode = isConvertMode;
        this.changed = changed;
        this.onHistoryNav = null;
        this.onMenuClick = null;
    }

    /** The calculatorScreen form. */
    public CalculatorScreenRestart(CalculatorUiState uiState, Function1 onCalculatorButtonClick, Function0 onHistoryNav,
            boolean isScientific, CalculatorViewModel viewModel, Function0 onMenuClick, boolean showConverterSheet,
            Function1 onShowConverterSheetChange, boolean isConvertMode, int changed) {
        this.body = false;
        this.uiState = uiState;
        this.onButtonClick = onCalculatorButtonClick;
        this.onHistoryNav = onHistoryNav;
        this.isScientific = isScientific;
        this.viewModel = viewModel;
        this.onMenuClick = onMenuClick;
        this.showConverterSheet = showConverterSheet;
        this.onShowConverterSheetChange = onShowConverterSheetChange;
        this.isConvertMode = isConvertMode;
        this.changed = changed;
        this.expression = null;
        this.result = null;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Computed before the branch so both targets receive the same mask; the recomposer's
        // second argument is not consulted.
        int forced = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.body) {
            // The body call passes uiState and viewModel after the display strings and the
            // scientific flag, matching calculatorBody's parameter order rather than the field
            // order.
            BillingFlow.calculatorBody(this.onButtonClick, this.expression, this.result, this.isScientific, this.uiState,
                    this.viewModel, this.showConverterSheet, this.onShowConverterSheetChange, this.isConvertMode,
                    (Composer) composer, forced);
        } else {
            BillingFlow.calculatorScreen(this.uiState, this.onButtonClick, this.onHistoryNav, this.isScientific,
                    this.viewModel, this.onMenuClick, this.showConverterSheet, this.onShowConverterSheetChange,
                    this.isConvertMode, (Composer) composer, forced);
        }
        return Unit.INSTANCE;
    }
}
