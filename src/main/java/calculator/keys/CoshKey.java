/*
 * Declares the cosh key as one shared instance, iconless, adding nothing to Key.
 */
package calculator.keys;

import calculator.Key;

public final class CoshKey extends Key {
    public static final CoshKey instance = new CoshKey("cosh", null);

    public CoshKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
