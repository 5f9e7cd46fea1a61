/*
 * Wraps one call to ModeSwitchSuspend in a restartable coroutine so the scrolling for a key press
 * can be launched as a coroutine. It calls ModeSwitchSuspend once, returns the suspend marker
 * while that call is suspended, and completes with Unit when resumed.
 */
package calculator;

import androidx.compose.foundation.ScrollState;

import app.calculator.ModeSwitchSuspendKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * After a key press on the calculator: scrolls the expression display to its end and, for operator,
 * equals, function and control keys, the result display back to its start (ModeSwitchSuspend).
 */
public final class HandleEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollState expressionScroll;
    /**
     * Passed straight through; which scrolls happen for this key is decided inside
     * ModeSwitchSuspend.
     */
    public final Key key;
    public final ScrollState resultScroll;
    public int label;

    public HandleEventSuspend(ScrollState expressionScroll, Key key, ScrollState resultScroll, Continuation continuation) {
        super(2, continuation);
        this.expressionScroll = expressionScroll;
        this.key = key;
        this.resultScroll = resultScroll;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new HandleEventSuspend(this.expressionScroll, this.key, this.resultScroll, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create copies the captured scroll states and key into a new instance, so each launch has
        // its own label.
        return ((HandleEventSuspend) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so a resume enters case 1 rather than scrolling again.
                this.label = 1;
                if (ModeSwitchSuspendKt.ModeSwitchSuspend(this.expressionScroll, this.key, this.resultScroll, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed result from the suspended scroll is rethrown here instead of completing
                // normally.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
