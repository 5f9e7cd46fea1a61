// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.animation;

import androidx.compose.runtime.State;

/** Holds an animation's current value as state. */
public class AnimationHolder {
    public final State animatedValue;

    public AnimationHolder(State animatedValue) {
        this.animatedValue = animatedValue;
    }
}
