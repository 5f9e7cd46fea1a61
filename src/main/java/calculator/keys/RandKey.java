/*
 * Declares the Rand key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class RandKey extends Key {
    public static final RandKey instance = new RandKey("Rand", null);

    public RandKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
