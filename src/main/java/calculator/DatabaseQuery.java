/*
 * A two-state coroutine that calls the store's query and writes the rows it returns into the
 * store's flow. If the query finishes without suspending, the rows are written in the same call;
 * otherwise it returns the suspend marker and writes them when resumed with the rows as its
 * result.
 */
package calculator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs the store's database query and keeps its result in the store's rows; launched in the
 * store's view model scope.
 */
public final class DatabaseQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorStore store;
    /**
     * 0 before the query starts, 1 once it has been called; any other value makes invokeSuspend
     * throw.
     */
    public int label;

    public DatabaseQuery(CalculatorStore store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new DatabaseQuery(this.store, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs on a fresh copy from create, so the label of one launch never carries
        // into another.
        return ((DatabaseQuery) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object rows;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before calling query so that a resume after suspension lands in case 1 and
                // takes the rows from result.
                this.label = 1;
                rows = this.store.query.invoke(this);
                if (rows == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                rows = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.store.rows.setValue(rows);
        return Unit.INSTANCE;
    }
}
