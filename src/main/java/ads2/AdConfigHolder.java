/*
 * Static slots shared across the app for ad layout styles; NativeAdLoader.configFor reads the
 * small, large, collapsible and medium slots whenever a native request carries no style. Each slot
 * is a plain public static field, so a later assignment changes the style for every request that
 * follows.
 */
package ads2;

/**
 * The ad layout styles the application builds at start, one per layout type. Each stays null
 * until the application sets it.
 */
public final class AdConfigHolder {
    public static AdConfig smallConfig;
    public static AdConfig mediumConfig;
    public static AdConfig mediumNoMediaConfig;
    public static AdConfig largeConfig;
    public static AdConfig largeAutoLayoutConfig;
    public static AdConfig largeAutoLayoutConfig2;
    public static AdConfig fullScreenConfig;
    public static AdConfig collapsibleConfig;
    /**
     * The style of the native splash ad; while null the splash uses the medium style.
     */
    public static AdConfig splashNativeConfig;

    private AdConfigHolder() {
    }

    /** The shared native ad layout, when the app set one; screens build their own otherwise. */
    public static AdConfig nativeConfig;
}
