/*
 * Animates the given alpha to fully opaque, suspending until it finishes.
 */
package app.calculator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun FadeInAnimationSuspend(alphaAnimation: Animatable<Float, AnimationVector1D>) {
    // Runs for 300 ms.
    alphaAnimation.animateTo(1f, tween(300))
}
