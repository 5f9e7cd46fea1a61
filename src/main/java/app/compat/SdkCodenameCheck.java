/*
 * Decides whether one Android codename ranks at or above another. Only BAKLAVA has an explicit
 * rank, and any other names fall back to plain string order after upper-casing. Loading the class
 * also queries several SDK extension versions on API 30 and above.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import android.os.ext.SdkExtensions;

import java.util.Locale;

public abstract class SdkCodenameCheck {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Extension versions are queried but not kept.
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }

    /**
     * Returns whether str2 ranks at or above str.
     */
    public static final boolean isCodenameAtLeast(String str, String str2) {
        Integer num;
        boolean z = false;
        // A second argument equal to "REL" gives false before anything is compared.
        if ("REL".equals(str2)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        String upperCase = str2.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        Integer num2 = null;
        // num carries str2's rank and num2 carries str's rank, and each is 0 only for BAKLAVA,
        // compared case-insensitively under Locale.ROOT.
        if (upperCase.equals("BAKLAVA")) {
            num = 0;
        } else {
            num = null;
        }
        String upperCase2 = str.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        if (upperCase2.equals("BAKLAVA")) {
            num2 = 0;
        }
        // When both names are ranked, both are 0, so 0 >= 0 gives true.
        if (num != null && num2 != null) {
            if (num.intValue() >= num2.intValue()) {
                z = true;
            }
            return z;
        } else if (num == null && num2 == null) {
            String upperCase3 = str2.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String upperCase4 = str.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (upperCase3.compareTo(upperCase4) >= 0) {
                z = true;
            }
            return z;
        } else if (num != null) {
            return true;
        } else {
            return false;
        }
    }
}
