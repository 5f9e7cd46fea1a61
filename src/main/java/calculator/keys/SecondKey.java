/*
 * Declares the 2nd key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class SecondKey extends Key {
    public static final SecondKey instance = new SecondKey("2nd", null);

    public SecondKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
