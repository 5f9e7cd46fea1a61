/*
 * A no-op SuspendBlock: running it checks the start result and returns Unit without suspending.
 */
package app.callback;

import app.continuation.SuspendBlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The confirm callback a dialog holds once dismissed: it accepts the entered text and does
 * nothing, so the callback set for the shown dialog is not run again.
 */
public final class DismissCallback extends SuspendBlock {
    public DismissCallback(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is dropped because the body never uses it. Arity 2 matches the value and
        // continuation that invoke passes.
        return new DismissCallback(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
