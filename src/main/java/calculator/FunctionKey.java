/*
 * Adds no members; apply and toString behave exactly as in Key.
 */
package calculator;

/**
 * A function key (sin, cos, log ...): it applies a function to a number.
 */
public class FunctionKey extends Key {
    public FunctionKey(String label, Integer icon) {
        super(label, icon);
    }
}
