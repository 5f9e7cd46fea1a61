// Stand-in for a Compose Animation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package x;

/** Animation spec factories: m builds a tween; bits 2 and 4 of mask take the default delay and easing. */
public final class d_2 {
    private d_2() {
    }

    public static r0_2 m(int durationMillis, int mask, Object easing) {
        // Bit 1 of mask is ignored, so durationMillis is always used where Compose's tween falls
        // back to 300 ms.
        return new r0_2(durationMillis, 0, (mask & 4) != 0 ? null : easing);
    }

    /** A copy of a running float animation state moved to the given value, keeping its velocity and times. */
    public static androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> i(
            androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> state, float value) {
        return androidx.compose.animation.core.AnimationStateKt.copy(state, value, state.getVelocityVector().getValue(),
                state.getLastFrameTimeNanos(), state.getFinishedTimeNanos(), state.isRunning());
    }
}
