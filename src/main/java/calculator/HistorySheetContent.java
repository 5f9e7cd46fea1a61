/*
 * Runs as the sheet's content lambda: it builds two remembered handlers and passes them, with the
 * history state, to y_2.e. The close handler is created once and kept; the click handler is
 * rebuilt when the history state, view model or click callback changes, so taps use the latest of
 * these.
 */
package calculator;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.calculator.CalculatorViewModel;
import app.calculator.StateToggleAction;

import history.HistoryUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the phone's history bottom sheet: the history list, whose close button hides the sheet
 * and whose entries reopen a calculation (see HistorySheetClick). On tablets the drawer shows the
 * same list instead.
 */
public final class HistorySheetContent implements Function3 {
    public final HistoryUiState historyUiState;
    public final CalculatorViewModel viewModel;
    public final Function1 onCalculationClick;
    public final MutableState showHistorySheet;

    public HistorySheetContent(HistoryUiState historyUiState, CalculatorViewModel viewModel, Function1 onCalculationClick, MutableState showHistorySheet) {
        this.historyUiState = historyUiState;
        this.viewModel = viewModel;
        this.onCalculationClick = onCalculationClick;
        this.showHistorySheet = showHistorySheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope sheetScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Skips only when the force bit (1) is clear, bit 16 is set and the composer allows
        // skipping; a forced call always runs the body.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object empty = Composer.Companion.getEmpty();
        // Each remembered value sits in its own replace group with a fixed key; every start must
        // be matched by an end on all paths.
        composer.startReplaceGroup(-1305271187);
        Object closeHandler = composer.rememberedValue();
        // Created only when the slot is empty and never replaced afterwards.
        if (closeHandler == empty) {
            closeHandler = new StateToggleAction(this.showHistorySheet, 0);
            composer.updateRememberedValue(closeHandler);
        }
        Function0 onClose = (Function0) closeHandler;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1305267502);
        // changed compares historyUiState by equality, while changedInstance compares the view
        // model and callback by identity; the non-short-circuit or makes all three calls, so each
        // records its value in the slot table.
        boolean invalid = composer.changed(this.historyUiState) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.onCalculationClick);
        Object clickHandler = composer.rememberedValue();
        if (invalid || clickHandler == empty) {
            clickHandler = new HistorySheetClick(this.historyUiState, this.viewModel, this.onCalculationClick, this.showHistorySheet);
            composer.updateRememberedValue(clickHandler);
        }
        Function1 onClick = (Function1) clickHandler;
        composer.endReplaceGroup();
        // The trailing 0 is a changed mask with no bits set.
        androidx.work.y_2.e(this.historyUiState, onClose, onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
