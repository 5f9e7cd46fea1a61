/*
 * Static mappings from ad config values to native ad options. It maps an orientation to an
 * aspect-ratio code, maps a loaded ad back to an orientation, reads the configured side and
 * chooses between hiding and collapsing empty asset views. No state is kept, so the methods can be
 * called in any order.
 */
package adconfig;

import ads2.AdConfig;
import ads2.AdLayoutType;
import ads2.AdPosition;
import ads2.MediaOrientation;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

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
        // A null orientation throws NullPointerException here, because switching on an enum reads
        // its ordinal.
        switch (orientation) {
            case ALL:
                return 1; // NATIVE_MEDIA_ASPECT_RATIO_ANY
            case NONE:
                return 0; // NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN
            case PORTRAIT:
                return 3; // NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT
            case LANDSCAPE:
                return 2; // NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE
            // None of the four constants reaches this branch. It covers only other enum values,
            // which get the unknown ratio.
            default:
                return 0;
        }
    }

    /**
     * The orientation of a loaded ad's media, from its aspect ratio: NONE without media, PORTRAIT
     * when taller than wide, LANDSCAPE otherwise.
     */
    public static MediaOrientation orientationOf(NativeAd nativeAd) {
        MediaContent media = nativeAd.getMediaContent();
        // Missing media and a ratio of 0 or less both mean that the media has no usable shape.
        if (media == null || media.getAspectRatio() <= 0.0f) {
            return MediaOrientation.NONE;
        }
        // The ratio is width over height, so 9:16 media gives 0.5625 and PORTRAIT, while a square
        // ratio of exactly 1 gives LANDSCAPE.
        return media.getAspectRatio() < 1.0f ? MediaOrientation.PORTRAIT : MediaOrientation.LANDSCAPE;
    }

    /**
     * The side an ad's media and icon are placed on, as the config says.
     */
    public static AdPosition positionOf(AdConfig config) {
        return config.side;
    }

    /**
     * Whether an empty asset view keeps its space (INVISIBLE) rather than leaving the layout
     * (GONE): only the collapsible layouts, which must shrink, drop it.
     */
    public static boolean useInvisible(AdConfig config) {
        // Only the two collapsible types give false. Any other type, null included, gives true.
        return config.layoutType != AdLayoutType.COLLAPSIBLE && config.layoutType != AdLayoutType.COLLAPSIBLE_COLLAPSED;
    }
}
