/*
 * Declares the e key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class EulerKey extends Key {
    public static final EulerKey instance = new EulerKey("e", null);

    public EulerKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
