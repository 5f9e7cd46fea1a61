// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.layer;

import app.drawscope.DrawScope;
import app.graphics.Path;

import kotlin.jvm.functions.Function1;

/** Draws a graphics layer's content, clipped to clipPath when clip and usesPathClip are on. */
public class LayerRenderer {
    public Path clipPath;
    public boolean clip;
    public boolean usesPathClip;
    public Function1 drawBlock;

    /**
     * Never clips here; Compose's layer clips its content when clip is set.
     */
    public void drawLayer(DrawScope scope) {
        if (this.drawBlock != null) {
            this.drawBlock.invoke(scope);
        }
    }
}
