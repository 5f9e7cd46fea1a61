package adconfig;

import ads2.MediaOrientation;

/**
 * Ad option values derived from the ad config.
 */
public final class BoundaryProxyFactory {

    private BoundaryProxyFactory() {
    }

    /**
     * The NativeAdOptions media aspect ratio for an orientation: ALL asks for any ratio, NONE leaves
     * it unknown (values of NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_*).
     */
    public static int mediaAspectRatioOf(MediaOrientation orientation) {
        switch (orientation) {
            case ALL:
                return 1; // NATIVE_MEDIA_ASPECT_RATIO_ANY
            case NONE:
                return 0; // NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN
            case PORTRAIT:
                return 3; // NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT
            case LANDSCAPE:
                return 2; // NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE
            default:
                return 0;
        }
    }
}
