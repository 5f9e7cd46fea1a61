/*
 * Handles a tap in a fixed order: it starts the mode change on the calculator view model's scope,
 * hands the calculation to onCalculationClick, then sets showHistorySheet to false. The mode
 * change is only launched here; invoke does not wait for it before the callback and the sheet
 * update run.
 */
package calculator;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.calculator.CalculatorMode;
import app.calculator.CalculatorViewModel;
import app.calculator.ModeChangeCoroutine;
import app.units.Calculation;

import history.HistoryUiState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.HistoryItem;

/**
 * A tap on a past calculation in the phone's history sheet: the calculation reopens in the mode
 * it was made in (convert when its history entry is flagged as a conversion, else basic), the
 * route gets it, and the sheet closes.
 */
public final class HistorySheetClick implements Function1 {
    public final HistoryUiState historyUiState;
    public final CalculatorViewModel viewModel;
    public final Function1 onCalculationClick;
    public final MutableState showHistorySheet;

    public HistorySheetClick(HistoryUiState historyUiState, CalculatorViewModel viewModel, Function1 onCalculationClick, MutableState showHistorySheet) {
        this.historyUiState = historyUiState;
        this.viewModel = viewModel;
        this.onCalculationClick = onCalculationClick;
        this.showHistorySheet = showHistorySheet;
    }

    @Override
    public final Object invoke(Object arg) {
        Calculation calculation = (Calculation) arg;
        // A null calculation throws here, before any mode change, callback or sheet update.
        Intrinsics.checkNotNullParameter(calculation, "calculation");
        // The scan looks for an entry with an equal calculation that is also flagged; an unflagged
        // match does not stop it, so a calculation stored both ways reopens as a conversion.
        boolean conversion = false;
        Iterator it = ((Iterable) this.historyUiState.entries).iterator();
        while (it.hasNext()) {
            HistoryItem entry = (HistoryItem) it.next();
            if (entry.calculation.equals(calculation) && entry.isConversion) {
                conversion = true;
                break;
            }
        }
        CalculatorMode mode = conversion ? CalculatorMode.CONVERT : CalculatorMode.BASIC;
        // EmptyCoroutineContext adds nothing, so the view model scope's own dispatcher and job
        // apply and the launch is cancelled along with that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModeChangeCoroutine(this.viewModel, mode, null));
        this.onCalculationClick.invoke(calculation);
        this.showHistorySheet.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
