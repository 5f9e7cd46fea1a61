// Stand-in for the Kotlin reflection helper that gives a class reference's Java class, under the
// renamed name the merged code calls.
package app.ads;

import app.model.Symbol;

public final class AdConfigHolder {
    private AdConfigHolder() {
    }

    /** The cache key of a class reference: its Java class. */
    public static Class<?> getKey(Symbol symbol) {
        return symbol.getJClass();
    }
}
