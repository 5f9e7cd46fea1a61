/*
 * Builds a new GradientDrawable on every call, so a caller may change its copy without affecting
 * other tiles. The two entry points return the same result.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * The normal background of the control-center tiles and controls: a black rounded rectangle seen
 * through at the given alpha. The lit state of a control is laid over it (see StaticControlView).
 */
public final class BackgroundDrawables {
    /** Corner radius in dp, turned into pixels by the density of the resources. */
    private static final float CORNER_RADIUS_DP = 28.0f;

    private BackgroundDrawables() {
    }

    /**
     * alpha is 0 to 255; the callers pass 100, about 39% black. At a density of 2.75 the corner
     * radius is 77 px, so a square icon of 154 px or less draws as a circle.
     */
    public static GradientDrawable createBackground(Resources resources, int alpha) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Scaled by display density so the corners keep their physical size: 28 × 3 = 84 px at a
        // density of 3.
        drawable.setCornerRadius(CORNER_RADIUS_DP * resources.getDisplayMetrics().density);
        // Black with only the alpha varying: 0 is fully transparent and 255 is solid.
        drawable.setColor(Color.argb(alpha, 0, 0, 0));
        return drawable;
    }

    /** The same background under the name the tiles call. */
    public static GradientDrawable create(Resources resources, int alpha) {
        return createBackground(resources, alpha);
    }
}
