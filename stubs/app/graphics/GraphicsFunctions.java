// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.graphics;

import app.colorspace.ColorSpace;

/** Graphics helpers. */
public final class GraphicsFunctions {
    private GraphicsFunctions() {
    }

    /** Strategy 0 is the default compositing strategy. */
    public static boolean isDefaultStrategy(int strategy) {
        return strategy == 0;
    }

    /** Packs the components in the given color space. */
    public static long color(float first, float second, float third, float alpha, ColorSpace space) {
        return android.graphics.Color.pack(first, second, third, alpha, space.platform);
    }
}
