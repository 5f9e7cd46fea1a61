// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.animation;

import androidx.compose.runtime.State;

/** An animation's value (as state) and its velocity vector. */
public class AnimationState {
    public final State valueState;
    public Object velocityVector;

    public AnimationState(State valueState, Object velocityVector) {
        this.valueState = valueState;
        this.velocityVector = velocityVector;
    }
}
