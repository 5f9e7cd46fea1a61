// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.colorspace;

/** The color spaces the merged code names. */
public final class ColorSpaces {
    public static final ColorSpace srgb = new ColorSpace(android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB));
    /** Oklab has no platform space; its colors are carried as packed CIE Lab values. */
    public static final ColorSpace oklab = new ColorSpace(android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.CIE_LAB));

    private ColorSpaces() {
    }
}
