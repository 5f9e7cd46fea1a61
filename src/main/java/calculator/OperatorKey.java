/*
 * Adds no members; it inherits Key's apply and toString unchanged.
 */
package calculator;

/**
 * An operator key (+, −, ×, ÷, ^): it joins two numbers.
 */
public class OperatorKey extends Key {
    public OperatorKey(String label, Integer icon) {
        super(label, icon);
    }
}
