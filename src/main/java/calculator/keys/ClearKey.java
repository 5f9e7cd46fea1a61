/*
 * The AC control key, shared through a single instance. Its apply ignores the calculation it is
 * given and returns a fresh one.
 */
package calculator.keys;

import app.units.Calculation;
import calculator.ControlKey;

import kotlin.jvm.internal.Intrinsics;

/** The AC key: clears the expression and the result. */
public final class ClearKey extends ControlKey {
    public static final ClearKey instance = new ClearKey("AC", null);

    public ClearKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }

    @Override
    public Calculation apply(Calculation calculation) {
        Intrinsics.checkNotNullParameter(calculation, "calculation");
        // A new Calculation is returned rather than an edited copy, so nothing of the old
        // expression or result carries over.
        return new Calculation();
    }
}
