/*
 * Holds an immutable unit value compared by factor, label and symbol. id is left out of equals and
 * hashCode because it always holds the symbol.
 */
package app.units;

import kotlin.jvm.internal.Intrinsics;

/**
 * A unit of one converter category. The factor says how many of the category's reference units
 * one of this unit equals (see UnitCatalog). The symbol identifies the unit within its category,
 * so id holds the symbol too.
 */
public final class ConverterUnit {
    public final double factor;
    public final String label;
    public final String symbol;
    public final String id;

    /**
     * factor is not checked, so zero or negative values are stored as given.
     */
    public ConverterUnit(double factor, String label, String symbol) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.factor = factor;
        this.label = label;
        this.symbol = symbol;
        this.id = symbol;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConverterUnit)) {
            return false;
        }
        ConverterUnit otherUnit = (ConverterUnit) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode below, so equal units always share a hash.
        return Double.compare(this.factor, otherUnit.factor) == 0 && Intrinsics.areEqual(this.label, otherUnit.label) && Intrinsics.areEqual(this.symbol, otherUnit.symbol);
    }

    @Override
    public int hashCode() {
        return (((Double.hashCode(this.factor) * 31) + this.label.hashCode()) * 31) + this.symbol.hashCode();
    }

    @Override
    public String toString() {
        return "ConverterUnit(factor=" + this.factor + ", label=" + this.label + ", symbol=" + this.symbol + ")";
    }
}
