/*
 * Captures every argument of calculatorDisplay plus its changed mask, so the recomposer can rerun
 * the display with just a Composer. The captured scroll states and UI state are those of the last
 * full composition; a restart replays them instead of reading fresh values from a caller.
 */
package calculator;

import androidx.compose.foundation.ScrollState;
import app.calculator.CalculatorUiState;
import app.calculator.CalculatorViewModel;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.BillingFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts calculatorDisplay when its recompose scope is invalidated: the same arguments again, with
 * the caller's changed mask marked as forced.
 */
public final class DisplayRestart implements Function2 {
    public final String expression;
    public final String result;
    /**
     * The constructor takes resultScroll before expressionScroll, the reverse of
     * HandleEventSuspend; callers must keep this order.
     */
    public final ScrollState resultScroll;
    public final ScrollState expressionScroll;
    public final CalculatorUiState uiState;
    public final CalculatorViewModel viewModel;
    public final boolean showConverterSheet;
    public final Function1 onShowConverterSheetChange;
    public final boolean isConvertMode;
    /**
     * The mask from the original call; invoke never reads its own second argument.
     */
    public final int changed;

    public DisplayRestart(String expression, String result, ScrollState resultScroll, ScrollState expressionScroll,
            CalculatorUiState uiState, CalculatorViewModel viewModel, boolean showConverterSheet,
            Function1 onShowConverterSheetChange, boolean isConvertMode, int changed) {
        this.expression = expression;
        this.result = result;
        this.resultScroll = resultScroll;
        this.expressionScroll = expressionScroll;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.showConverterSheet = showConverterSheet;
        this.onShowConverterSheetChange = onShowConverterSheetChange;
        this.isConvertMode = isConvertMode;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is added on every replay, so calculatorDisplay runs its body even when all
        // captured arguments compare equal.
        BillingFlow.calculatorDisplay(this.expression, this.result, this.resultScroll, this.expressionScroll, this.uiState,
                this.viewModel, this.showConverterSheet, this.onShowConverterSheetChange, this.isConvertMode, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
