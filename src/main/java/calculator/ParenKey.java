/*
 * Adds no members; apply and toString behave exactly as in Key.
 */
package calculator;

/**
 * An opening or closing parenthesis key.
 */
public class ParenKey extends Key {
    public ParenKey(String label, Integer icon) {
        super(label, icon);
    }
}
