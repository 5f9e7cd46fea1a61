/*
 * Value key combining a Resources.Theme with a resource id. It is equal to another key only when
 * both theme and id match, and its hash mixes the two.
 */
package app.vectorcache;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemedResourceKey {
    public final Resources.Theme theme;

    public final int resourceId;

    public ThemedResourceKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.resourceId = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemedResourceKey)) return false;
        ThemedResourceKey that = (ThemedResourceKey) other;
        if (!Intrinsics.areEqual(theme, that.theme)) return false;
        return resourceId == that.resourceId;
    }

    @Override
    public int hashCode() {
        int result = this.theme.hashCode();
        // Example: a theme hash of 10 and id 5 give 10 * 31 + 5 = 315.
        return result * 31 + this.resourceId;
    }

    @Override
    public String toString() {
        return "Key(theme=" + this.theme + ", id=" + resourceId + ')';
    }
}
