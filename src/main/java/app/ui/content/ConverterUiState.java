/*
 * Holds an immutable snapshot of the converter screen: the category, the from and to units, and
 * the two value strings. copy builds a changed instance from a bit mask in which a set bit keeps
 * the old field. equals, hashCode and toString follow data-class rules, and toString also prints a
 * fixed isFromFocused=true.
 */
package app.ui.content;

import kotlin.jvm.internal.Intrinsics;

import app.units.ConverterData;
import app.units.ConverterUnit;

import app.hashing.HashUtils;

import app.strings.StringUtils;

public final class ConverterUiState {
    public final ConverterData category;
    public final String fromValue;
    public final ConverterUnit fromUnit;
    public final String toValue;
    public final ConverterUnit toUnit;

    public ConverterUiState(ConverterData category, ConverterUnit fromUnit, ConverterUnit toUnit, String fromValue, String toValue) {
        Intrinsics.checkNotNullParameter(fromUnit, "fromUnit");
        Intrinsics.checkNotNullParameter(toUnit, "toUnit");
        this.category = category;
        this.fromUnit = fromUnit;
        this.toUnit = toUnit;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 keep category, fromUnit, toUnit, fromValue and toValue in that order;
     * a clear bit takes the argument, except that fromValue becomes "". Mask 56 (8+16+32) keeps
     * both values and replaces the category and units; mask 47 (1+2+4+8+32) replaces only toValue.
     */
    public static ConverterUiState copy(ConverterUiState converterUiState, ConverterData converterData, ConverterUnit converterUnit, ConverterUnit converterUnit2, String str, int i) {
        ConverterData converterData2 = (i & 1) != 0 ? converterUiState.category : converterData;
        ConverterUnit converterUnit3 = (i & 2) != 0 ? converterUiState.fromUnit : converterUnit;
        ConverterUnit converterUnit4 = (i & 4) != 0 ? converterUiState.toUnit : converterUnit2;
        String str2 = (i & 8) != 0 ? converterUiState.fromValue : "";
        String str3 = (i & 16) != 0 ? converterUiState.toValue : str;
        converterUiState.getClass();
        Intrinsics.checkNotNullParameter(converterUnit3, "fromUnit");
        Intrinsics.checkNotNullParameter(converterUnit4, "toUnit");
        // toValue must end up non-null, so a call that replaces it has to pass a string.
        Intrinsics.checkNotNullParameter(str3, "toValue");
        return new ConverterUiState(converterData2, converterUnit3, converterUnit4, str2, str3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConverterUiState)) {
            return false;
        }
        ConverterUiState converterUiState = (ConverterUiState) obj;
        // Units are compared with null-tolerant Intrinsics.areEqual, while the category and value
        // strings use equals directly.
        return this.category.equals(converterUiState.category) && Intrinsics.areEqual(this.fromUnit, converterUiState.fromUnit) && Intrinsics.areEqual(this.toUnit, converterUiState.toUnit) && this.fromValue.equals(converterUiState.fromValue) && this.toValue.equals(converterUiState.toValue);
    }

    public final int hashCode() {
        // Combines the fields 31 at a time in declaration order and adds a constant hash of true,
        // matching the fixed isFromFocused=true in toString.
        return Boolean.hashCode(true) + HashUtils.combine(HashUtils.combine((this.toUnit.hashCode() + ((this.fromUnit.hashCode() + (this.category.hashCode() * 31)) * 31)) * 31, 31, this.fromValue), 31, this.toValue);
    }

    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ConverterUiState(selectedCategory=").append(this.category).append(", fromUnit=").append(this.fromUnit).append(", toUnit=").append(this.toUnit).append(", fromValue=").append(this.fromValue).append(", toValue="), this.toValue, ", isFromFocused=true)");
    }
}
