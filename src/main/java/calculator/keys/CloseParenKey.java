/*
 * Declares the closing-parenthesis key as a shared ParenKey instance with no icon.
 */
package calculator.keys;

import calculator.ParenKey;

public final class CloseParenKey extends ParenKey {
    public static final CloseParenKey instance = new CloseParenKey(")", null);

    public CloseParenKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
