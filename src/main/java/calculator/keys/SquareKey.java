/*
 * Declares the x² key as a shared instance with no icon or overrides of Key.
 */
package calculator.keys;

import calculator.Key;

public final class SquareKey extends Key {
    public static final SquareKey instance = new SquareKey("x²", null);

    public SquareKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
