/*
 * Declares the sin key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class SinKey extends Key {
    public static final SinKey instance = new SinKey("sin", null);

    public SinKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
