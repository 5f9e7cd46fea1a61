/*
 * Declares the x! key as a shared instance with no icon, relying wholly on Key.
 */
package calculator.keys;

import calculator.Key;

public final class FactorialKey extends Key {
    public static final FactorialKey instance = new FactorialKey("x!", null);

    public FactorialKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
