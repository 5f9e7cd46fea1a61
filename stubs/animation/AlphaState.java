// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package animation;

import androidx.compose.runtime.MutableFloatState;

/** The animated alpha a node is drawn with. */
public class AlphaState {
    public final MutableFloatState animatable;

    public AlphaState(MutableFloatState animatable) {
        this.animatable = animatable;
    }
}
