/*
 * Declares the Rad key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class RadKey extends Key {
    public static final RadKey instance = new RadKey("Rad", null);

    public RadKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
