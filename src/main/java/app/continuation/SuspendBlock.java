/*
 * Gives subclasses a shared invoke. Each call builds a new instance through create, so calls share
 * no coroutine state, and then runs invokeSuspend with Unit.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A suspending block that takes one value (the confirm dialog passes the entered text) and is
 * invoked as a Function2 of (value, continuation).
 */
public abstract class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendBlock(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public abstract Continuation create(Object value, Continuation continuation);

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The result may be COROUTINE_SUSPENDED if the subclass body suspends, so callers must
        // treat it as the result of a suspend call.
        return ((SuspendBlock) create(value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
