// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.graphics;

import app.colorspace.ColorSpace;

/** A color packed in a long (android.graphics.Color's packed form). */
public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long convert(long color, ColorSpace target) {
        return android.graphics.Color.convert(color, target.platform);
    }
}
