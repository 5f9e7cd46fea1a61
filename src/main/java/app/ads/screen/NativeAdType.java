/*
 * Seven ad layouts a screen can show, covering banners and native sizes.
 */
package app.ads.screen;

public enum NativeAdType {
    BANNER,
    BANNER_COLLAPSE,
    NATIVE_SMALL,
    NATIVE_MEDIUM,
    NATIVE_LARGE,
    NATIVE_COLLAPSE,
    NATIVE_COLLAPSE_SMALL;

    NativeAdType() {}
}
