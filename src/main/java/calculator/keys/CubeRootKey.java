/*
 * Declares the cube-root key, labelled ³√x, as a shared instance with no icon.
 */
package calculator.keys;

import calculator.Key;

public final class CubeRootKey extends Key {
    public static final CubeRootKey instance = new CubeRootKey("³√x", null);

    public CubeRootKey(String identifier, Integer iconResId) {
        super(identifier, iconResId);
    }
}
