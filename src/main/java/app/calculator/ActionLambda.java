/*
 * Handles a single argument in one of two ways chosen by `kind`. With kind 0 it handles a tapped
 * history `Calculation`. It looks the calculation up in the history state to pick the calculator
 * mode, then launches a mode change on the view model's scope. Next it hands the calculation to a
 * callback and launches a coroutine that works on the drawer state. With any other kind it takes a
 * `g2.k` entry, sets a shared flag, and cuts the slice of a shared list from a shared index up to
 * that entry. It then advances the index and passes the entry and slice on.
 */
package app.calculator;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;

import androidx.compose.material3.DrawerState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.units.Calculation;
import model.HistoryItem;
import history.HistoryUiState;

public final class ActionLambda implements Function1 {
    public final int kind;
    /**
     * The five `Object` fields are cast differently per `kind`, so their names only fit kind 0; in
     * the default branch they hold a flag, a list, an index holder, a receiver and a `Bundle`.
     */
    public final Object calculationState;
    public final Object onCalculated;
    public final Object sheetState;
    public final Object scope;
    public final Object categories;

    /**
     * Arguments are stored out of order: the third goes to `onCalculated`, the fourth to `scope`
     * and the fifth to `sheetState`, so callers must pass them in that order.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.calculationState = obj;
        this.categories = obj2;
        this.onCalculated = obj3;
        this.scope = obj4;
        this.sheetState = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Calculation item = (Calculation) obj;
                Intrinsics.checkNotNullParameter(item, "calculation");
                // A calculation that was stored as a conversion reopens in convert mode
                boolean z = false;
                Iterable entries = (Iterable) ((HistoryUiState) this.calculationState).entries;
                // A collection that is known to be empty skips the scan, so `z` stays false and
                // the mode becomes BASIC.
                if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                    Iterator it = entries.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            HistoryItem calculationEntry = (HistoryItem) it.next();
                            // Only a history entry that equals the item and is flagged as a
                            // conversion counts, and the first such entry ends the scan.
                            if (calculationEntry.calculation.equals(item) && calculationEntry.isConversion) {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                CalculatorMode calculatorMode = z ? CalculatorMode.CONVERT : CalculatorMode.BASIC;
                CalculatorViewModel calculatorViewModel = (CalculatorViewModel) this.categories;
                BuildersKt.launch(ViewModelKt.getViewModelScope(calculatorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModeChangeCoroutine(calculatorViewModel, calculatorMode, null));
                ((Function1) this.onCalculated).invoke(item);
                ResetStateSuspend resetStateSuspend = new ResetStateSuspend((DrawerState) this.sheetState, null);
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, resetStateSuspend);
                return Unit.INSTANCE;
            default:
                g2.k entry = (g2.k) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ((Ref.BooleanRef) this.calculationState).element = true;
                ArrayList arrayList = (ArrayList) this.categories;
                int indexOf = arrayList.indexOf(entry);
                // Example: with list [a, b, c, d], the index at 1 and the entry c at 2, the slice
                // is subList(1, 3) = [b, c] and the index becomes 3. An entry that is absent gives
                // an empty list and leaves the index alone. The stored index must not exceed
                // indexOf + 1, or subList throws.
                List list = indexOf != -1 ? arrayList.subList(((Ref.IntRef) this.onCalculated).element, indexOf + 1) : CollectionsKt.emptyList();
                if (indexOf != -1) {
                    ((Ref.IntRef) this.onCalculated).element = indexOf + 1;
                }
                ((j2.g_2) this.scope).a(entry.c, (Bundle) this.sheetState, entry, list);
                return Unit.INSTANCE;
        }
    }
}
