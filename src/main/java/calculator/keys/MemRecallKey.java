/*
 * Declares the mr key as a shared instance with no icon, adding nothing to Key.
 */
package calculator.keys;

import calculator.Key;

public final class MemRecallKey extends Key {
    public static final MemRecallKey instance = new MemRecallKey("mr", null);

    public MemRecallKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
