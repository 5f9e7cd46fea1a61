/*
 * Builds the calculator screen body as a composable `Function2`. It reads the loading, selection
 * and mode states so the body recomposes when any of them changes. It also remembers two handlers
 * once: a `StateToggleAction` over the error state and a `StateSetter` over the selected flag.
 * Both go to `BillingFlow.calculatorScreen` with the UI state, callbacks, view model and a flag
 * that is true only in CONVERT mode.
 */
package app.calculator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.util.BillingFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import statesetters.StateSetter;

public final class SheetContent implements Function2 {
    public final CalculatorUiState selection;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final CalculatorViewModel scope;
    public final MutableState isLoading;
    public final MutableState errorState;
    public final MutableState isSelected;
    public final State typeState;

    public SheetContent(CalculatorUiState modeHeaderContent, Function1 clickFunction, Function0 clickFunction2, CalculatorViewModel calculatorViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, State mutableState4) {
        this.selection = modeHeaderContent;
        this.onSelect = clickFunction;
        this.onRetry = clickFunction2;
        this.scope = calculatorViewModel;
        this.isLoading = mutableState;
        this.errorState = mutableState2;
        this.isSelected = mutableState3;
        this.typeState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2 and the composer can skip, the screen is not rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean loading = ((Boolean) this.isLoading.getValue()).booleanValue();
            composer.startReplaceGroup(1515180517);
            Object cached = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // No change keys: the toggle handler is created on first composition and reused every
            // time after that.
            if (cached == emptyMarker) {
                cached = new StateToggleAction(this.errorState, 4);
                composer.updateRememberedValue(cached);
            }
            Function0 clickFunction = (Function0) cached;
            composer.endReplaceGroup();
            boolean selected = ((Boolean) this.isSelected.getValue()).booleanValue();
            composer.startReplaceGroup(1515184717);
            Object cached2 = composer.rememberedValue();
            // Also created once and reused, writing into the same selected-flag state that is read
            // just above.
            if (cached2 == emptyMarker) {
                cached2 = new StateSetter(this.isSelected, 1);
                composer.updateRememberedValue(cached2);
            }
            Function1 clickFunction2 = (Function1) cached2;
            composer.endReplaceGroup();
            // The last boolean is true only when the mode state holds CONVERT; any other mode
            // passes false.
            BillingFlow.calculatorScreen(this.selection, this.onSelect, this.onRetry, loading, this.scope, clickFunction, selected, clickFunction2, ((CalculatorMode) this.typeState.getValue()) == CalculatorMode.CONVERT, composer, 12779520);
        }
        return Unit.INSTANCE;
    }
}
