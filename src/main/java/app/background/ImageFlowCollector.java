/*
 * Runs collectImageFlow for the image fragment as a coroutine in state-machine form. Each invoke
 * creates a fresh instance bound to the same fragment and calls invokeSuspend with Unit. That
 * first pass advances label to 1, then either returns the suspended marker or, if the collector
 * finished at once, falls through to return Unit.
 */
package app.background;

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Follows the wallpaper load state (progress view) for as long as the fragment's lifecycle scope runs.
 */
public final class ImageFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundImageFragment fragment;
    public int label;

    public ImageFlowCollector(BackgroundImageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Only the fragment is carried over; the CoroutineScope passed as value is not used by the
        // body.
        return new ImageFlowCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ImageFlowCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (ImageFlowCollectorKt.collectImageFlow(this.fragment, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumption path: the result from collectImageFlow is only checked for failure,
                // which rethrows the stored exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
