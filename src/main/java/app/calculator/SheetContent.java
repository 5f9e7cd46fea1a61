package app.calculator;

import app.calculator.ModeClickAction;
import modeheader.ModeHeader;

/**
 * Header content for the calculator sheet. It reads the loading, selected and mode states and
 * passes them down, together with cached toggle actions.
 */
public final class SheetContent implements X8.e_2 {
    public final ModeHeaderContent selection;
    public final X8.c_2 onSelect;
    public final X8.a_2 onRetry;
    public final CalculatorViewModel scope;
    public final V.X_2 isLoading;
    public final V.X_2 errorState;
    public final V.X_2 isSelected;
    public final V.X_2 typeState;

    public SheetContent(ModeHeaderContent modeHeaderContent, X8.c_2 clickFunction, X8.a_2 clickFunction2, CalculatorViewModel calculatorViewModel, V.X_2 mutableState, V.X_2 mutableState2, V.X_2 mutableState3, V.X_2 mutableState4) {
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
        V.o_2 composer = (V.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            boolean loading = ((Boolean) this.isLoading.getValue()).booleanValue();
            composer.S(1515180517);
            Object cached = composer.H();
            V.S_2 emptyMarker = V.k.a;
            // These actions only capture state holders that stay the same across recompositions,
            // so they are built once and never invalidated.
            if (cached == emptyMarker) {
                cached = new StateToggleAction(this.errorState, 4);
                composer.d0(cached);
            }
            X8.a_2 clickFunction = (X8.a_2) cached;
            composer.p(false);
            boolean selected = ((Boolean) this.isSelected.getValue()).booleanValue();
            composer.S(1515184717);
            Object cached2 = composer.H();
            if (cached2 == emptyMarker) {
                cached2 = new ModeClickAction(this.isSelected, 2);
                composer.d0(cached2);
            }
            X8.c_2 clickFunction2 = (X8.c_2) cached2;
            composer.p(false);
            // CONVERT mode is passed as a boolean. The flag value 12779520 is the callee's calling
            // convention and must match its parameter list.
            ModeHeader.content(this.selection, this.onSelect, this.onRetry, loading, this.scope, clickFunction, selected, clickFunction2, ((CalculatorMode) this.typeState.getValue()) == CalculatorMode.CONVERT, composer, 12779520);
        }
        return K8.B.a;
    }
}
