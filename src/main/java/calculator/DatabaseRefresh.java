/*
 * Suspends on the repository's removeEntry for the captured calculation and completes with Unit
 * once it returns. Whatever removeEntry returns is discarded; only the suspend marker is checked,
 * and a failure delivered on resume is rethrown by throwOnFailure.
 */
package calculator;

import app.units.Calculation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Removes one calculation from the stored history, on the history view model's scope.
 */
public final class DatabaseRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculationViewModel viewModel;
    public final Calculation calculation;
    /**
     * 0 before removeEntry runs, 1 after it has been called.
     */
    public int label;

    public DatabaseRefresh(CalculationViewModel viewModel, Calculation calculation, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.calculation = calculation;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new DatabaseRefresh(this.viewModel, this.calculation, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope or the cast throws; create itself ignores
        // it.
        return ((DatabaseRefresh) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced before the call, so resuming after a suspended removeEntry goes
                // straight to completion instead of removing again.
                this.label = 1;
                if (this.viewModel.repository.removeEntry(this.calculation, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
