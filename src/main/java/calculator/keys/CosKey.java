/*
 * Declares the cos key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class CosKey extends Key {
    public static final CosKey instance = new CosKey("cos", null);

    public CosKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
