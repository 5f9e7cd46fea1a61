/*
 * Wraps the suspending ResetStateSuspend function, which takes the drawer state, in a two-step
 * coroutine. invoke builds a fresh instance through create and runs it. label moves from 0 to 1
 * before the call, so a resume after suspension only checks the outcome and ends.
 */
package app.calculator;

import androidx.compose.material3.DrawerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Closes the drawer once a history calculation has been picked (ResetStateSuspend.kt holds the
 * suspending body); launched in the composition's scope.
 */
public final class ResetStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DrawerState drawerState;

    public ResetStateSuspend(DrawerState drawerState, Continuation continuation) {
        super(2, continuation);
        this.drawerState = drawerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the drawer state carries over. The first argument is the scope and is not kept.
        return new ResetStateSuspend(this.drawerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateSuspend) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Because this object is passed as the continuation, a suspension resumes
                // invokeSuspend with label already at 1.
                if (ResetStateSuspendKt.ResetStateSuspend(this.drawerState, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure raised inside the call is rethrown from here on resume.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
