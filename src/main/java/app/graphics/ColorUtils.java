/*
 * Wraps one AndroidX call so the drawables can set a colour's alpha.
 */
package app.graphics;

/**
 * Color helpers of the control-center drawables.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** color with its alpha replaced by alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        // AndroidX throws IllegalArgumentException when alpha is outside 0 to 255.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
