/*
 * Runs the view model's suspending saveCalculatorMode as a coroutine body laid out as a two-step
 * state machine. invoke makes a fresh copy through create and starts it. The label field records
 * whether the save has already started, so a later resume finishes instead of saving again.
 */
package app.calculator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores a new calculator mode through the view model (a history calculation reopens in the mode
 * it was made in); launched in the view model's scope.
 */
public final class ModeChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CalculatorViewModel viewModel;
    public final CalculatorMode mode;

    public ModeChangeCoroutine(CalculatorViewModel viewModel, CalculatorMode mode, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored and only the view model and mode are copied, so each
        // launch gets its own label starting at 0.
        return new ModeChangeCoroutine(this.viewModel, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModeChangeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // If the save suspends, the marker is returned and the coroutine later resumes
                // here with label 1. Otherwise the body falls through and finishes at once.
                if (this.viewModel.saveCalculatorMode(this.mode, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the save failed, its exception is rethrown here when the coroutine resumes.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
