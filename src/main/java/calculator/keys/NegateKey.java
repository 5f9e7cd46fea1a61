/*
 * Defines the ± key, which toggles a leading minus sign on the whole trimmed expression and passes
 * the result to Calculation.copy.
 */
package calculator.keys;

import app.units.Calculation;
import calculator.Key;
import kotlin.text.StringsKt;

public final class NegateKey extends Key {
    public static final NegateKey instance = new NegateKey("±", 2131231193);

    public NegateKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }

    @Override
    public Calculation apply(Calculation calculation) {
        String input = calculation.expression;
        String reducedInput = StringsKt.trim(input).toString();
        // Empty text and a bare "0" are left as they are, but "0.0" is not caught here and becomes
        // "-0.0".
        if (reducedInput.length() == 0 || reducedInput.equals("0")) {
            return calculation;
        }

        boolean startsWithMinus = StringsKt.startsWith(reducedInput, "-", false);
        // Only the first character is checked, so "-5" becomes "5", "5" becomes "-5", and "3-2"
        // becomes "-3-2".
        String negated = startsWithMinus ? StringsKt.removePrefix(reducedInput, "-") : "-".concat(reducedInput);
        return Calculation.copy(calculation, negated, 2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NegateKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1091341788;
    }

    @Override
    public String toString() {
        return "NumSign";
    }
}
