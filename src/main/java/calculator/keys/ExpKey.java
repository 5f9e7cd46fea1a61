/*
 * Declares the EE key as a shared instance, without an icon or overrides of Key.
 */
package calculator.keys;

import calculator.Key;

public final class ExpKey extends Key {
    public static final ExpKey instance = new ExpKey("EE", null);

    public ExpKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
