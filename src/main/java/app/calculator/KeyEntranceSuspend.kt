/*
 * Staggers one key's entrance, then starts its two animations as separate coroutines in the given
 * scope.
 */
package app.calculator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A key's entrance: waits 30 ms per grid position, so the keys appear one after another, then fades
 * the key in and scales it to full size at the same time.
 */
suspend fun KeyEntranceSuspend(
    scope: CoroutineScope,
    index: Int,
    alphaAnimation: Animatable<Float, AnimationVector1D>,
    scaleAnimation: Animatable<Float, AnimationVector1D>
) {
    // Index 0 starts at once and index 4 waits 120 ms. The Long factor keeps large indexes from
    // overflowing Int.
    delay(index * 30L)
    // Both launches return at once, so the fade and the scale run side by side as children of
    // scope, and this function does not wait for them.
    scope.launch { FadeInAnimationSuspend(alphaAnimation) }
    scope.launch { ScaleAnimationSuspend(scaleAnimation) }
}
