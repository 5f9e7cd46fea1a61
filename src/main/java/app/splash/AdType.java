/*
 * Splash ad layouts, each with a numeric code matched against remote config and a native-layout
 * flag.
 */
package app.splash;

public enum AdType {
    NONE(0, false),
    BANNER(1, false),
    NATIVE_SMALL(2, true),
    NATIVE_MEDIUM(3, true),
    NATIVE_LARGE(4, true);

    public final int code;
    public final boolean isNative;

    private AdType(int n2, boolean bl) {
        this.code = n2;
        this.isNative = bl;
    }
}
