/*
 * Springs the scale value to 1, suspending until it settles.
 */
package app.calculator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun ScaleAnimationSuspend(scaleAnimation: Animatable<Float, AnimationVector1D>) {
    // Stiffness 200 is softer than the default, so the return is slower.
    val spring = spring<Float>(
        stiffness = 200f
    )
    scaleAnimation.animateTo(1f, spring)
}
