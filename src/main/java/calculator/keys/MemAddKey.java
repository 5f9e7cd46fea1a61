/*
 * Declares the m+ key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class MemAddKey extends Key {
    public static final MemAddKey instance = new MemAddKey("m+", null);

    public MemAddKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
