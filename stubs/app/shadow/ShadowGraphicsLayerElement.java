// Stand-in for a Jetpack Compose internal (the shadow modifier's layer element), under the minified field
// names the merged code reads: the served class keeps these fields private and its colour getters have
// names Java cannot call.
package app.shadow;

/** The shadow of a layer: a its shape, b whether it clips, c and d the ambient and spot colours. */
public final class ShadowGraphicsLayerElement {
    public final float elevation;
    public final Object a;
    public final boolean b;
    public final long c;
    public final long d;

    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.a = shape;
        this.b = clip;
        this.c = ambientColor;
        this.d = spotColor;
    }
}
