/*
 * Holds an immutable pair of strings that the calculator passes around and compares by value.
 * equals and hashCode both use expression and result, so two entries with the same text are
 * interchangeable. copy derives a changed entry instead of mutating an existing one.
 */
package app.units;

import kotlin.jvm.internal.Intrinsics;

/**
 * One calculator entry: the expression typed and the result it gives. Values never change; the
 * keys build a new Calculation for each step.
 */
public final class Calculation {
    public final String expression;
    public final String result;

    /**
     * The empty calculation the calculator starts with.
     */
    public Calculation() {
        this("", "");
    }

    public Calculation(String expression, String result) {
        // Both strings are checked here, so the fields are never null and hashCode can call them
        // without a check.
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(result, "result");
        this.expression = expression;
        this.result = result;
    }

    public static Calculation of(String expression, String result) {
        return new Calculation(expression, result);
    }

    /**
     * Copies the calculation with one field replaced. The mask names the field that is kept:
     * 1 keeps the expression and puts value in the result, 2 keeps the result and puts value in
     * the expression. A null value keeps both, so the copy equals the original.
     */
    public static Calculation copy(Calculation calculation, String value, int mask) {
        // Mask 3 keeps both fields and mask 0 writes value into both. For example, copy of ("1+2",
        // "3") with "7" and mask 1 gives ("1+2", "7").
        String expression = ((mask & 1) != 0 || value == null) ? calculation.expression : value;
        String result = ((mask & 2) != 0 || value == null) ? calculation.result : value;
        return new Calculation(expression, result);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Calculation)) {
            return false;
        }
        Calculation otherCalculation = (Calculation) other;
        return Intrinsics.areEqual(this.expression, otherCalculation.expression) && Intrinsics.areEqual(this.result, otherCalculation.result);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes from exactly the fields equals compares, so equal entries always
        // hash alike.
        return (this.expression.hashCode() * 31) + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "Calculation(expression=" + this.expression + ", result=" + this.result + ")";
    }
}
