/*
 * Turns the suspend function ToggleFlagSuspend, which receives the expanded flag, the drawer state
 * and a Boolean MutableState, into a coroutine body. The three values are captured at
 * construction, and create copies them into a fresh instance on each invoke. One handler object
 * can therefore be launched again and again without the runs sharing a label.
 */
package app.calculator;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The history button's action (ToggleFlagSuspend.kt holds the suspending body): opens the drawer
 * when expanded is set, else sets the flag that shows the history sheet.
 */
public final class ToggleFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Captured once per handler instance. A changed expanded value needs a new instance, because
     * create copies the old value.
     */
    public final boolean expanded;
    public final DrawerState drawerState;
    public final MutableState flag;

    public ToggleFlagSuspend(boolean expanded, DrawerState drawerState, MutableState flag, Continuation continuation) {
        super(2, continuation);
        this.expanded = expanded;
        this.drawerState = drawerState;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleFlagSuspend(this.expanded, this.drawerState, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleFlagSuspend) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label is set to 1 first, so if the call suspends and later resumes,
                // invokeSuspend skips the call and only rethrows a failure.
                if (ToggleFlagSuspendKt.ToggleFlagSuspend(this.expanded, this.drawerState, this.flag, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
