/*
 * Declares the square-root key, labelled √, as a shared instance with no icon.
 */
package calculator.keys;

import calculator.Key;

public final class SquareRootKey extends Key {
    public static final SquareRootKey instance = new SquareRootKey("√", null);

    public SquareRootKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
