/*
 * Adds no members; it inherits Key's apply and toString unchanged.
 */
package calculator;

/**
 * A key that edits or clears the input instead of typing into it.
 */
public class ControlKey extends Key {
    public ControlKey(String label, Integer icon) {
        super(label, icon);
    }
}
