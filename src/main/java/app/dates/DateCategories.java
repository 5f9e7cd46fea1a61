/*
 * Maps a date-group label to a sort index from 0 to 9. It compares the label with the localized
 * labels in DateStrings and falls back to literal prefixes. It also holds one shared date-time
 * format with the default locale.
 */
package app.dates;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class DateCategories {
    /**
     * The pattern and locale are fixed when the class loads, so a later change of the default
     * locale does not affect this instance.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());

    static {
        Calendar.getInstance();
    }

    public static int indexOfCategory(String dateCategory, DateStrings dateStrings) {
        Intrinsics.checkNotNullParameter(dateCategory, "dateCategory");
        Intrinsics.checkNotNullParameter(dateStrings, "dateStrings");
        byte index;
        // Exact label matches come first, from 0 for today through 6 for last month. The checks
        // after that are case-sensitive prefixes: a label starting "Month " gives 7, one starting
        // "Year " gives 8, and anything else, such as "month 3" in lower case, gives 9.
        if (dateCategory.equals(dateStrings.today)) {
            index = 0;
        } else if (Intrinsics.areEqual(dateCategory, dateStrings.yesterday)) {
            index = 1;
        } else if (Intrinsics.areEqual(dateCategory, dateStrings.dayBefore)) {
            index = 2;
        } else if (Intrinsics.areEqual(dateCategory, dateStrings.thisWeek)) {
            index = 3;
        } else if (Intrinsics.areEqual(dateCategory, dateStrings.lastWeek)) {
            index = 4;
        } else if (Intrinsics.areEqual(dateCategory, dateStrings.thisMonth)) {
            index = 5;
        } else if (Intrinsics.areEqual(dateCategory, dateStrings.lastMonth)) {
            index = 6;
        } else if (StringsKt.startsWith(dateCategory, "Month ", false)) {
            index = 7;
        } else {
            index = (byte) (StringsKt.startsWith(dateCategory, "Year ", false) ? 8 : 9);
        }

        return index;
    }
}
