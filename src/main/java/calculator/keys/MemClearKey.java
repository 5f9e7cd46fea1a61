/*
 * Declares the mc key as one shared instance with no icon, adding nothing to Key.
 */
package calculator.keys;

import calculator.Key;

public final class MemClearKey extends Key {
    public static final MemClearKey instance = new MemClearKey("mc", null);

    public MemClearKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
