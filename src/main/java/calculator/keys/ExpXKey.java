/*
 * Declares the eˣ key as one shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class ExpXKey extends Key {
    public static final ExpXKey instance = new ExpXKey("eˣ", null);

    public ExpXKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
