/*
 * Declares the ^ key as a shared OperatorKey instance with no icon or overrides.
 */
package calculator.keys;

import calculator.OperatorKey;

public final class PowerKey extends OperatorKey {
    public static final PowerKey instance = new PowerKey("^", null);

    public PowerKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
