/*
 * Declares the m- key as a shared instance with no icon, adding nothing to Key.
 */
package calculator.keys;

import calculator.Key;

public final class MemSubtractKey extends Key {
    public static final MemSubtractKey instance = new MemSubtractKey("m-", null);

    public MemSubtractKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
