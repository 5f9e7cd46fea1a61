/*
 * Declares the π key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class PiKey extends Key {
    public static final PiKey instance = new PiKey("π", null);

    public PiKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
