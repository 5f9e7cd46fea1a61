package app.calculator;

/**
 * Graphics-layer block that copies the current alpha and scale values onto the layer; scale is
 * applied to both axes so the key shrinks and grows uniformly.
 */
public final class GraphicsLayerBlock implements X8.c_2 {
    public final x.c_2 alpha;
    public final x.c_2 scale;

    public GraphicsLayerBlock(x.c_2 alpha, x.c_2 scale) {
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        o0.C_2 $this$graphicsLayer = (o0.C_2) obj;
        Y8.k.e($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.a(((Number) this.alpha.d()).floatValue());
        // The same scale value is read twice, once per axis, so the two axes always match.
        $this$graphicsLayer.g(((Number) this.scale.d()).floatValue());
        $this$graphicsLayer.h(((Number) this.scale.d()).floatValue());
        return K8.B.a;
    }
}
