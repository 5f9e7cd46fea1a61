/*
 * The backspace control key. apply returns the calculation with its expression shortened by one
 * char and leaves everything else to Calculation.copy.
 */
package calculator.keys;

import app.units.Calculation;
import calculator.ControlKey;

import kotlin.jvm.internal.Intrinsics;

/** The backspace key: removes the last character of the expression; the result is kept. */
public final class DeleteKey extends ControlKey {
    public static final DeleteKey instance = new DeleteKey("⌫", null);

    public DeleteKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }

    @Override
    public Calculation apply(Calculation calculation) {
        Intrinsics.checkNotNullParameter(calculation, "calculation");
        String expression = calculation.expression;
        // An empty expression has nothing to remove. Returning the same object avoids substring(0,
        // -1), which would throw StringIndexOutOfBoundsException.
        if (expression.isEmpty()) {
            return calculation;
        }
        // For example, "12+3" becomes "12+".
        return Calculation.copy(calculation, expression.substring(0, expression.length() - 1), 2);
    }
}
