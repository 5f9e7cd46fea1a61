/*
 * Display and device helpers: converts dp to pixels with the system display density, and tests the
 * device manufacturer name by case-insensitive substring match.
 */
package com.elsanor.controlcenter.phone.ios.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public abstract class DisplayUtils {
    /**
     * Captured once when the class loads; dpToPx reads the density again on every call.
     */
    public static final float

            displayDensity = Resources.getSystem().getDisplayMetrics().density;

    public static final int dpToPx(int dp) {
        // Truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final boolean isManufacturer(String manufacturerName) {
        StringBuilder builder = new StringBuilder();
        builder.append(Build.MANUFACTURER);
        builder.append('}');
        String manufacturer = builder.toString();
        Locale locale = Locale.ROOT;
        String lowerManufacturer = manufacturer.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerManufacturer, "toLowerCase(...)");
        manufacturerName = manufacturerName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(manufacturerName, "toLowerCase(...)");
        // Lowercases both strings with Locale.ROOT, so "Xiaomi" gives "xiaomi}" and matches
        // "XIAOMI"; partial names such as "xiao" match too.
        return StringsKt.contains(lowerManufacturer, manufacturerName, false);
    }

}
