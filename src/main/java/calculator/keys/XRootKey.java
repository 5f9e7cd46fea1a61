/*
 * Declares the ʸ√x key as a shared instance with no icon and no overrides.
 */
package calculator.keys;

import calculator.Key;

public final class XRootKey extends Key {
    public static final XRootKey instance = new XRootKey("ʸ√x", null);

    public XRootKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
