/*
 * Thin holder around an android.os.LocaleList whose equals, hashCode and toString all delegate to
 * that list.
 */
package app.compat;

import android.os.LocaleList;

public final class PlatformLocaleList {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList localeList) {
        this.list = localeList;
    }

    public final boolean equals(Object obj) {
        // Called from LocaleListCompat.equals with the other object's wrapper.
        return this.list.equals(((PlatformLocaleList) obj).list);
    }

    public final int hashCode() {
        return this.list.hashCode();
    }

    public final String toString() {
        return this.list.toString();
    }
}
