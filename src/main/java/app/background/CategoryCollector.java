/*
 * Suspend lambda in state-machine form that runs collectCategories for the detail fragment and
 * finishes when that call returns. invoke builds a new instance via create and runs it with Unit.
 * Label 0 is the first entry and label 1 the resume after the call suspended, where only a failure
 * result is checked.
 */
package app.background;

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads each emitted wallpaper selection into the detail list for as long as the fragment's lifecycle scope runs.
 */
public final class CategoryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundDetailFragment fragment;
    public int label;

    public CategoryCollector(BackgroundDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new CategoryCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CategoryCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Returning the suspended marker hands control back to the dispatcher; the
                // coroutine continues in case 1 when collectCategories completes.
                if (CategoryCollectorKt.collectCategories(this.fragment, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means invokeSuspend ran without a start through
                // invoke or create.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
