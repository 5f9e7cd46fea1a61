/*
 * Declares the x³ key as a shared instance with no icon or overrides of Key.
 */
package calculator.keys;

import calculator.Key;

public final class CubeKey extends Key {
    public static final CubeKey instance = new CubeKey("x³", null);

    public CubeKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
