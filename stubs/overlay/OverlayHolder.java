// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package overlay;

import kotlin.jvm.functions.Function1;

/** Holds the block that draws an overlay's shape. */
public class OverlayHolder {
    public Function1 shape;

    public OverlayHolder(Function1 shape) {
        this.shape = shape;
    }
}
