/*
 * Declares the 10ˣ key as a shared instance with no icon, adding nothing to Key.
 */
package calculator.keys;

import calculator.Key;

public final class TenPowerKey extends Key {
    public static final TenPowerKey instance = new TenPowerKey("10ˣ", null);

    public TenPowerKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
