package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Horizontal scale and skew of glyphs; NONE is scale 1, skew 0. */
public final class GeometricTransform {
    public static final GeometricTransform NONE = new GeometricTransform(1.0F, 0.0F);

    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
