/*
 * A three-argument suspend lambda that serves both combine modes, chosen by kind. invoke builds a
 * fresh emitter that carries the collector and the array of latest values, then runs
 * invokeSuspend. invokeSuspend calls the emit function of its kind once and returns Unit, or
 * COROUTINE_SUSPENDED when the emission suspends. On resume, label is 1, and only a failure in the
 * result is rethrown.
 */
package app.renvito;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The combine step of CombineFlow: gets the latest value of every source flow and emits one
 * result. Kind 0 emits the first constraint state that is not met, or the met state
 * (RenviToEmitterKt.emitConstraints); any other kind emits whether all booleans are true
 * (RenviToEmitterKt.emitRenviTo).
 */
public final class RenviToEmitter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 selects constraint emission; every other value selects boolean emission, so 1 and 5 behave
     * alike.
     */
    public final int kind;
    public int label;
    /**
     * collector and values are set only by invoke, on the copy it creates; the instance that
     * invoke is called on keeps them null.
     */
    public FlowCollector collector;
    public Object[] values;

    /**
     * arity is passed to SuspendLambda; invoke always uses 3 for its copies.
     */
    public RenviToEmitter(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object values, Object completion) {
        RenviToEmitter emitter = new RenviToEmitter(3, (Continuation) completion, this.kind);
        emitter.collector = (FlowCollector) collector;
        emitter.values = (Object[]) values;
        return emitter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The arrays come from ArrayFactory of the same kind, so their element types match.
                Object emitted = this.kind == 0
                        ? RenviToEmitterKt.emitConstraints(this.collector, (ConstraintsState[]) this.values, this)
                        : RenviToEmitterKt.emitRenviTo(this.collector, (Boolean[]) this.values, this);
                // A suspended emission leaves label at 1, so the resume only checks the result.
                if (emitted == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
