/*
 * Defines the equals key, whose apply evaluates the current expression text and returns a new
 * Calculation holding the input and its result. Empty input, or input ending in +, -, × or ÷,
 * comes back untouched. Any exception during evaluation yields a copy of the calculation instead
 * of propagating.
 */
package calculator.keys;

import app.ads.ActionCallbackBlock;
import app.controlcenter.ui.ControlCenterHelper;
import app.units.Calculation;
import calculator.Key;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EqualsKey extends Key {
    public static final EqualsKey instance = new EqualsKey("=", 2131231187);
    public static final ActionCallbackBlock evaluator = new ActionCallbackBlock(23);
    /** The expression parser (mXparser behind ControlCenterHelper kind 15) that evaluates the input. */
    private final ControlCenterHelper engine = new ControlCenterHelper(15);

    public EqualsKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }

    @Override
    public Calculation apply(Calculation calculation) {
        String input = calculation.expression;
        if (input.length() == 0) {
            return calculation;
        }

        // Ensure last character is not an operator
        Pattern operatorEndPattern = Pattern.compile(".*[+\\-×÷]$");
        Matcher matcher = operatorEndPattern.matcher(input);
        boolean matches = matcher.matches();
        // For example "7×" matches and is returned unchanged, while "7×2" does not match and goes
        // on to evaluation.
        if (matches) {
            return calculation;
        }

        try {
            // The engine is an instance field that keeps the expression as state, so on every call
            // the expression must be set before it is evaluated.
            this.engine.setValue(input);
            String evaluatedValue = this.engine.evaluateExpression();
            return Calculation.of(input, evaluatedValue);
        } catch (Exception e) {
            // Evaluation failed: fall back to a copy of the calculation
            return Calculation.copy(calculation, null, 1);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every EqualsKey equals every other EqualsKey, which agrees with the constant hashCode
        // below.
        if (!(other instanceof EqualsKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -989045794;
    }

    @Override
    public String toString() {
        return "Equals";
    }
}
