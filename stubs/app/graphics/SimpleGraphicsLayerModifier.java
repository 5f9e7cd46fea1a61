// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.graphics;

/** The fixed layer properties of a graphicsLayer modifier. */
public class SimpleGraphicsLayerModifier {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float shadowElevation;
    public float cameraDistance = 8.0f;
    /**
     * Starts at top-left here; graphicsLayer defaults to TransformOrigin.Center.
     */
    public long transformOrigin;
    public Object shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
}
