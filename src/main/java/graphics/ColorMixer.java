/*
 * Lays one ARGB colour over another, with compositeColors deciding the result from the overlay's
 * alpha.
 */
package graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Blends colours: composite lays an overlay colour over a base colour, following the overlay's
 * alpha.
 */
public final class ColorMixer {
    private ColorMixer() {
    }

    public static int composite(int base, int overlay) {
        // compositeColors takes the foreground first, so swapping these arguments would put base
        // on top.
        return ColorUtils.compositeColors(overlay, base);
    }
}
