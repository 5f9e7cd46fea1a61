/*
 * Immutable row holder; epochDay is stored as a String, not a number, and the three unit fields
 * belong to rows marked isConversion.
 */
package r4;

/**
 * One row of the calculator's history table: the expression and its result on a day (epochDay),
 * and for a unit conversion the two unit symbols and the unit category.
 */
public final class CalculationEntry {
    public final int id;
    public final String epochDay;
    public final String expression;
    public final String result;
    public final boolean isConversion;
    public final String fromUnitSymbol;
    public final String toUnitSymbol;
    public final String categoryId;

    /**
     * Nothing is checked, so any String field may be null.
     */
    public CalculationEntry(int id, String epochDay, String expression, String result, boolean isConversion,
            String fromUnitSymbol, String toUnitSymbol, String categoryId) {
        this.id = id;
        this.epochDay = epochDay;
        this.expression = expression;
        this.result = result;
        this.isConversion = isConversion;
        this.fromUnitSymbol = fromUnitSymbol;
        this.toUnitSymbol = toUnitSymbol;
        this.categoryId = categoryId;
    }
}
