/*
 * Describes an immutable converter category, compared by value like a Kotlin data class. equals
 * and hashCode cover name, titleRes, units and the two defaults. id is skipped because the
 * constructor always copies name into it, so id can never differ from name.
 */
package app.units;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One converter category: its key (for example "length"), the string resource of its title, its
 * units and the two units selected when the category is opened. The key is the category's id and
 * its name alike.
 */
public final class ConverterData {
    public final String id;
    public final String name;
    public final int titleRes;
    public final List<ConverterUnit> units;
    public final ConverterUnit defaultFrom;
    public final ConverterUnit defaultTo;

    public ConverterData(String name, int titleRes, List<ConverterUnit> units, ConverterUnit defaultFrom, ConverterUnit defaultTo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(defaultFrom, "defaultFrom");
        Intrinsics.checkNotNullParameter(defaultTo, "defaultTo");
        // id and name hold the same string object.
        this.id = name;
        this.name = name;
        this.titleRes = titleRes;
        this.units = units;
        this.defaultFrom = defaultFrom;
        this.defaultTo = defaultTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConverterData)) {
            return false;
        }
        ConverterData otherData = (ConverterData) other;
        // units compare element by element and in order, so the same units listed in another order
        // make a different category.
        return Intrinsics.areEqual(this.name, otherData.name) && this.titleRes == otherData.titleRes && Intrinsics.areEqual(this.units, otherData.units) && Intrinsics.areEqual(this.defaultFrom, otherData.defaultFrom) && Intrinsics.areEqual(this.defaultTo, otherData.defaultTo);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the factor 31, in the same order equals uses, so equal
        // categories give equal hashes.
        return (((((((this.name.hashCode() * 31) + this.titleRes) * 31) + this.units.hashCode()) * 31) + this.defaultFrom.hashCode()) * 31) + this.defaultTo.hashCode();
    }

    @Override
    public String toString() {
        return "ConverterData(name=" + this.name + ", titleRes=" + this.titleRes + ", units=" + this.units + ", defaultFrom=" + this.defaultFrom + ", defaultTo=" + this.defaultTo + ")";
    }
}
