/*
 * Coroutine body that springs the holder's float AnimationState to 0 with stiffness 1500 and
 * damping ratio 1, which settles without overshoot. The target is read and cast each time invoke
 * runs, so a holder whose target has been replaced animates the new state. animateTo suspends
 * until the spring finishes. Passing true starts timing from the state's last frame time instead
 * of waiting for a new frame, and the per-frame block does nothing.
 */
package I;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.SuspendAnimationKt;

import app.dispatch2.MultiTypeHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by MultiTypeHolder.animateOffset:
 * the running offset animation, moved by the new drag, settles back to 0 from its current velocity.
 * The state is the holder's target at launch time.
 */
public final class K_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MultiTypeHolder holder;

    public K_2(MultiTypeHolder holder, Continuation<?> completion) {
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AnimationState<Float, AnimationVector1D> state = (AnimationState<Float, AnimationVector1D>) this.holder.target;
        return SuspendAnimationKt.animateTo(state, 0.0f, AnimationSpecKt.spring(1.0f, 1500.0f, null), true,
                animationScope -> Unit.INSTANCE, continuation);
    }
}
