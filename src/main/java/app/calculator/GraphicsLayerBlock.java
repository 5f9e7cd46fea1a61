/*
 * Applies two animated values to a graphics layer: alpha sets the layer's opacity, and scale sets
 * both its horizontal and vertical scale, so the content grows evenly.
 */
package app.calculator;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerBlock implements Function1 {
    public final Animatable alpha;
    public final Animatable scale;

    public GraphicsLayerBlock(Animatable alpha, Animatable scale) {
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
        // The values are read each time the layer block runs rather than when it is created, so
        // each call picks up the animations' current state.
        $this$graphicsLayer.setAlpha(((Number) this.alpha.getValue()).floatValue());
        $this$graphicsLayer.setScaleX(((Number) this.scale.getValue()).floatValue());
        $this$graphicsLayer.setScaleY(((Number) this.scale.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
