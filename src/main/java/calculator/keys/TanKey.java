/*
 * Declares the tan key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class TanKey extends Key {
    public static final TanKey instance = new TanKey("tan", null);

    public TanKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
