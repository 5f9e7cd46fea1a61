/*
 * Immutable holder for the nine labels that name date groups, with value-based equality, hashing
 * and a readable string form. DateCategories compares labels only against the first seven fields,
 * and nothing in the shown code reads the two format fields.
 */
package app.dates;

import kotlin.jvm.internal.Intrinsics;

public final class DateStrings {
    public final String today;
    public final String yesterday;
    public final String dayBefore;
    public final String thisWeek;
    public final String lastWeek;
    public final String thisMonth;
    public final String lastMonth;
    public final String monthFormat;
    public final String yearFormat;

    /**
     * No argument is checked for null here, though hashCode later needs every field to be
     * non-null.
     */
    public DateStrings(
            String today,
            String yesterday,
            String dayBefore,
            String thisWeek,
            String lastWeek,
            String thisMonth,
            String lastMonth,
            String monthFormat,
            String yearFormat
    ) {
        super();
        this.today = today;
        this.yesterday = yesterday;
        this.dayBefore = dayBefore;
        this.thisWeek = thisWeek;
        this.lastWeek = lastWeek;
        this.thisMonth = thisMonth;
        this.lastMonth = lastMonth;
        this.monthFormat = monthFormat;
        this.yearFormat = yearFormat;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, and a null field prints as null.
        return "DateStrings(today=" + this.today + ", yesterday=" + this.yesterday + ", dayBefore=" + this.dayBefore + ", thisWeek=" + this.thisWeek + ", lastWeek=" + this.lastWeek + ", thisMonth=" + this.thisMonth + ", lastMonth=" + this.lastMonth + ", monthFormat=" + this.monthFormat + ", yearFormat=" + this.yearFormat + ")";
    }

    @Override
    public int hashCode() {
        int result = this.today.hashCode();
        result = result * 31 + this.yesterday.hashCode();
        result = result * 31 + this.dayBefore.hashCode();
        result = result * 31 + this.thisWeek.hashCode();
        result = result * 31 + this.lastWeek.hashCode();
        result = result * 31 + this.thisMonth.hashCode();
        result = result * 31 + this.lastMonth.hashCode();
        result = result * 31 + this.monthFormat.hashCode();
        result = result * 31 + this.yearFormat.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a DateStrings whose
        // fields all match by null-safe comparison, checked in declaration order and stopping at
        // the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof DateStrings)) {
            return false;
        } else {
            DateStrings that = (DateStrings) other;
            if (!Intrinsics.areEqual(this.today, that.today)) {
                return false;
            } else if (!Intrinsics.areEqual(this.yesterday, that.yesterday)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dayBefore, that.dayBefore)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thisWeek, that.thisWeek)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastWeek, that.lastWeek)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thisMonth, that.thisMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastMonth, that.lastMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthFormat, that.monthFormat)) {
                return false;
            } else if (!Intrinsics.areEqual(this.yearFormat, that.yearFormat)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
