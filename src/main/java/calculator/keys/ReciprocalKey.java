/*
 * Declares the 1/x key as a shared instance with no icon, adding nothing to Key.
 */
package calculator.keys;

import calculator.Key;

public final class ReciprocalKey extends Key {
    public static final ReciprocalKey instance = new ReciprocalKey("1/x", null);

    public ReciprocalKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
