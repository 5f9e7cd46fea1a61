/*
 * Defines the % key, which divides the number at the end of the expression by 100 and puts the
 * result in that number's place. Empty text, a bare "0", a trailing operator or decimal point, or
 * an expression that does not end in digits leaves the calculation unchanged.
 */
package calculator.keys;

import app.units.Calculation;
import calculator.Key;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;
import kotlin.collections.ArraysKt;

public final class PercentKey extends Key {
    public static final PercentKey instance = new PercentKey("%", 2131231194);

    public PercentKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }

    @Override
    public Calculation apply(Calculation calculation) {
        String input = calculation.expression;
        String calculationTrimmed = StringsKt.trim(input).toString();
        if (calculationTrimmed.length() == 0 || calculationTrimmed.equals("0")) {
            return calculation;
        }

        // Because '.' is in this list, "12." is also returned unchanged.
        Character[] validOperators = {'+', '-', '×', '÷', '.'};
        Character lastChar = StringsKt.last(calculationTrimmed);
        boolean lastCharIsOperator = ArraysKt.toList(validOperators).contains(lastChar);
        if (lastCharIsOperator) {
            return calculation;
        }

        // Find the number at the end of the expression
        Regex operatorsRegex = new Regex("(-?\\d+(\\.\\d+)?)$");
        // find scans from the left, so in "50-20" the match is "-20" and the minus is taken as the
        // number's sign.
        MatchResult match = operatorsRegex.find(calculationTrimmed, 0);
        if (match != null) {
            String matchedNumber = match.getValue();
            // For "50+20" this gives 0.2, and for "50-20" it gives -0.2.
            double percentage = Double.parseDouble(matchedNumber) / 100;

            IntRange range = match.getRange();
            int start = 0;
            // The range is inclusive, so end is one past the last matched character; for "50+20"
            // begin is 3 and end is 5.
            int end = range.getLast() + 1;
            int begin = range.getFirst();
            if (end < begin) {
                throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + begin + ").");
            }
            CharSequence replacedCalculation;
            if (end == begin) {
                replacedCalculation = calculationTrimmed.subSequence(start, calculationTrimmed.length());
            } else {
                StringBuilder sb = new StringBuilder(calculationTrimmed.length() - (end - begin));
                sb.append(calculationTrimmed, start, begin);
                sb.append(calculationTrimmed, end, calculationTrimmed.length());
                replacedCalculation = sb;
            }

            // Appending the double's text gives "50+0.2" and "50-0.2", and a lone "50" becomes
            // "0.5".
            return Calculation.copy(calculation, replacedCalculation.toString() + percentage, 2);
        }

        return calculation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 230689798;
    }

    @Override
    public String toString() {
        return "Percent";
    }
}
