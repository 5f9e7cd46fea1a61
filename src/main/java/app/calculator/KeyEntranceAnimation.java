/*
 * Adapts the Kotlin suspend function KeyEntranceSuspend to a Function2 that a Java-side effect can
 * run. The constructor captures the key's index and its two animatables, and invoke forwards them
 * with the scope and continuation it is given.
 */
package app.calculator;

import androidx.compose.animation.core.Animatable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect block of one grid key: runs KeyEntranceSuspend for the key's index with its
 * alpha and scale animatables.
 */
public final class KeyEntranceAnimation implements Function2 {
    public final int index;
    public final Animatable alpha;
    public final Animatable scale;

    /** The continuation argument is the unused completion of the effect block; null here. */
    public KeyEntranceAnimation(int index, Animatable alpha, Animatable scale, Continuation completion) {
        this.index = index;
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns what the suspend function returns, COROUTINE_SUSPENDED included, so the caller
        // can resume it. A first argument that is not a CoroutineScope fails the cast.
        return KeyEntranceSuspendKt.KeyEntranceSuspend((CoroutineScope) scope, this.index, this.alpha, this.scale,
                (Continuation) continuation);
    }
}
