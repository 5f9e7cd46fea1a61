/*
 * Converts a packed ARGB int into the alpha and HSV values that the colour picker holds.
 */
package helpers;

import android.graphics.Color;

import app.colorpicker.ColorPickerData;

/**
 * Builds colour picker values from packed ARGB colours.
 */
public final class AdImageHelper {
    private AdImageHelper() {
    }

    /**
     * The colour's alpha (0..255 scaled to 0..1) and its hue, saturation and value, in the given
     * mode.
     */
    public static ColorPickerData createColorData(int color, int mode) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // colorToHSV gives a hue of 0..360 and a saturation and value of 0..1. For example,
        // 0x80FF0000 gives alpha 128/255 ≈ 0.50, hue 0, saturation 1 and value 1.
        return new ColorPickerData(Color.alpha(color) / 255.0f, hsv[0], hsv[1], hsv[2], mode);
    }
}
