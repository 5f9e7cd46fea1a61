/*
 * Declares the ln key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class LnKey extends Key {
    public static final LnKey instance = new LnKey("ln", null);

    public LnKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
