/*
 * Coroutine body written as a state machine: label 0 starts the load, label 1 resumes with its
 * result, and in both cases the loaded value ends up in the view model's state. invoke builds a
 * fresh instance through create for every launch, so label always starts at 0 and an instance is
 * never reused.
 */
package app.ui.content;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the content list through the view model's loader and publishes it in its state; launched
 * in the view model's scope.
 */
public final class ContentSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentViewModel viewModel;
    public int label;

    public ContentSuspendAction(ContentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ContentSuspendAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ContentSuspendAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object loaded;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before the call, so if the loader suspends and later resumes
                // this continuation, invokeSuspend continues in case 1 with the loaded value as
                // result.
                loaded = this.viewModel.loader.invoke(this);
                if (loaded == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed load arrives as a failure Result and is rethrown here, so state keeps
                // its previous value.
                ResultKt.throwOnFailure(result);
                loaded = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the loader returns directly and after a resume, so the value is
        // written exactly once per launch.
        this.viewModel.state.setValue(loaded);
        return Unit.INSTANCE;
    }
}
