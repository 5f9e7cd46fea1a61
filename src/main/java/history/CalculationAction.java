/*
 * Wraps a history row's calculation and callback as a no-argument function that the row's click
 * handlers invoke.
 */
package history;

import app.units.Calculation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A history row's click handler: hands the row's calculation to callback. Kind 0 is the delete
 * button, 1 the long click and 2 the click; all three do the same.
 */
public final class CalculationAction implements Function0 {
    public final Function1 callback;
    public final Calculation calculation;
    /**
     * invoke never reads kind, so every kind calls callback with the same calculation.
     */
    public final int kind;

    public CalculationAction(Function1 callback, Calculation calculation, int kind) {
        this.callback = callback;
        this.calculation = calculation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.calculation);
        // Returning Unit lets Kotlin callers treat this as a () -> Unit.
        return Unit.INSTANCE;
    }
}
