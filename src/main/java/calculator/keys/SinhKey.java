/*
 * Declares the sinh key as one shared instance, iconless, adding nothing to Key.
 */
package calculator.keys;

import calculator.Key;

public final class SinhKey extends Key {
    public static final SinhKey instance = new SinhKey("sinh", null);

    public SinhKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
