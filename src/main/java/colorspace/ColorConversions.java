/*
 * Static wrappers over ColorUtils, called by the colour picker for HSL conversion and luminance
 * math.
 */
package colorspace;

import androidx.core.graphics.ColorUtils;

/**
 * Colour-space conversions for the colour picker: HSL in and out of packed ARGB ints, and relative
 * luminance. HSL arrays hold hue in degrees (0..360), saturation and lightness as 0..1.
 */
public final class ColorConversions {
    private ColorConversions() {
    }

    /** Writes the HSL components of color into outHsl. */
    public static void colorToHsl(float[] outHsl, int color) {
        // outHsl needs at least three elements. Its first three are overwritten in place; nothing
        // is returned.
        ColorUtils.colorToHSL(color, outHsl);
    }

    /** The opaque RGB color of the given HSL components. */
    public static int hslToColor(float[] hsl) {
        // Alpha is not part of HSL, so a round trip through colorToHsl and back loses any alpha
        // the source colour had.
        return ColorUtils.HSLToColor(hsl);
    }

    /** Relative luminance of color, from 0 (black) to 1 (white). */
    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
