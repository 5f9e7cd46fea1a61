/*
 * Captures CalculatorRoute's arguments and its changed mask so the recomposer can call it again
 * with nothing but a Composer. Every call replays the captured values, so a restart sees what the
 * last full composition passed in, not anything newer.
 */
package calculator;

import app.calculator.CalculatorUiState;
import history.HistoryUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.BillingFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts CalculatorRoute when its recompose scope is invalidated: the same arguments again, with
 * the caller's changed mask marked as forced.
 */
public final class CalculatorRouteRestart implements Function2 {
    public final CalculatorUiState uiState;
    public final Function1 onCalculatorButtonClick;
    public final HistoryUiState historyUiState;
    public final Function1 onCalculationClick;
    public final Function0 onClose;
    /**
     * Mask from the original call; invoke's own second argument is never used.
     */
    public final int changed;

    public CalculatorRouteRestart(CalculatorUiState uiState, Function1 onCalculatorButtonClick,
            HistoryUiState historyUiState, Function1 onCalculationClick, Function0 onClose, int changed) {
        this.uiState = uiState;
        this.onCalculatorButtonClick = onCalculatorButtonClick;
        this.historyUiState = historyUiState;
        this.onCalculationClick = onCalculationClick;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // With bit 1 set, CalculatorRoute runs its body even when every replayed argument compares
        // equal.
        BillingFlow.CalculatorRoute(this.uiState, this.onCalculatorButtonClick, this.historyUiState, this.onCalculationClick,
                this.onClose, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
