/*
 * Collects viewModel.repository.secondaryStore and copies every value it emits into
 * viewModel.units. The collector only writes and returns, so it never suspends; the only
 * suspension point is collect itself. collect returns only when the flow completes, and otherwise
 * the job runs until its coroutine is cancelled.
 */
package app.ui.content;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the converter's unit list equal to the stored recent units: every list the preferences
 * deliver (recent first, an empty list when none is stored) is published to the view model's
 * units. Runs in the view model's scope until it is cleared.
 */
public final class LoadUnitsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ConverterViewModel viewModel;

    public LoadUnitsJob(ConverterViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUnitsJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUnitsJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ConverterViewModel viewModel = this.viewModel;
                FlowCollector collector = (value, continuation) -> {
                    viewModel.units.setValue(value);
                    return Unit.INSTANCE;
                };
                // label is set to 1 before collect, so a resume after suspension lands in case 1,
                // which only rethrows a failure and then finishes.
                this.label = 1;
                if (viewModel.repository.secondaryStore.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure of the flow arrives here and is rethrown, which ends the job; units
                // keeps the last value written to it.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only once collect has returned, that is, after the flow has completed.
        return Unit.INSTANCE;
    }
}
