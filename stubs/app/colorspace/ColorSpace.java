// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.colorspace;

/** A color space, by name; conversions between spaces go through android.graphics.ColorSpace. */
public class ColorSpace {
    public final android.graphics.ColorSpace platform;

    public ColorSpace(android.graphics.ColorSpace platform) {
        this.platform = platform;
    }
}
