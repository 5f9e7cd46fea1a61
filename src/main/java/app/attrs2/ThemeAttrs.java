/*
 * Holds one static array of three fixed integer ids, shared by reference.
 */
package app.attrs2;

public abstract class ThemeAttrs {
    public static final int[] ids = {2130968984, 2130969858, 2130969859};
}
