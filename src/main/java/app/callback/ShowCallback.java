/*
 * A SuspendBlock whose body returns Unit at once, whatever value it is given.
 */
package app.callback;

import app.continuation.SuspendBlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The confirm callback a dialog starts with: it accepts the entered text and does nothing, so
 * confirming only closes the dialog until a caller sets its own callback.
 */
public final class ShowCallback extends SuspendBlock {
    public ShowCallback(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invoke gets a new instance with arity 2. The passed value is not stored, because
        // invokeSuspend never reads it.
        return new ShowCallback(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
