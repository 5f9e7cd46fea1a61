/*
 * Declares the opening-parenthesis key as a shared ParenKey instance with no icon.
 */
package calculator.keys;

import calculator.ParenKey;

public final class OpenParenKey extends ParenKey {
    public static final OpenParenKey instance = new OpenParenKey("(", null);

    public OpenParenKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
