/*
 * Builds a locale list value from a comma-separated string of language tags and wraps an
 * android.os.LocaleList inside a PlatformLocaleList. Equality goes through the wrapper's equals,
 * while hashCode and toString read the inner LocaleList directly, so equal objects hash alike.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Shared result for null or empty input, holding a LocaleList with zero locales.
     */
    public static final LocaleListCompat EMPTY;
    public final PlatformLocaleList platformList;

    static {
        Locale[] localeArr = new Locale[0];
        EMPTY = new LocaleListCompat(new PlatformLocaleList(new LocaleList(localeArr)));
    }

    public LocaleListCompat(PlatformLocaleList platformLocaleList) {
        this.platformList = platformLocaleList;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty pieces, so "en,fr," yields three entries, and each
        // entry is parsed separately by Locale.forLanguageTag.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < localeArr.length; i++) {
            // Reading the field makes sure PseudoLocales is initialized.
            int i2 = PseudoLocales.DEFAULT_VALUE;
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        // LocaleList throws IllegalArgumentException when a locale repeats, so input such as
        // "en,en" fails here rather than returning a list.
        return new LocaleListCompat(new PlatformLocaleList(new LocaleList(localeArr)));
    }

    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.platformList.equals(((LocaleListCompat) obj).platformList);
    }

    public final int hashCode() {
        return this.platformList.list.hashCode();
    }

    public final String toString() {
        return this.platformList.list.toString();
    }
}
