/*
 * Declares the tanh key as one shared instance, iconless, adding nothing to Key.
 */
package calculator.keys;

import calculator.Key;

public final class TanhKey extends Key {
    public static final TanhKey instance = new TanhKey("tanh", null);

    public TanhKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
