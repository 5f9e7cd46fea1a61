// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.animation;

import androidx.compose.animation.core.AnimationVector1D;

import kotlin.jvm.functions.Function1;

/** The float converter's vector-to-value function. */
public final class ConverterFunctions {
    public static final Function1<Object, Object> vectorToValue = vector -> ((AnimationVector1D) vector).getValue();

    private ConverterFunctions() {
    }
}
