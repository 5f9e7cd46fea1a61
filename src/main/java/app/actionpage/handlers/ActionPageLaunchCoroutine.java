/*
 * A two-state coroutine body that collects the view model's enabled flow with collectLatest. State
 * 0 reads the view model, sets label to 1 and starts the collection. Since the flow is followed
 * until the scope ends, the body normally stays suspended there. State 1 runs only when the
 * collection returns or fails, and it rethrows a failure, so the body completes with Unit only
 * after a normal end.
 */
package app.actionpage.handlers;

import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Started by BaseActionPageActivity.onCreate in its lifecycle scope: follows the enabled state of
 * the page's view model and mirrors every value onto the action button (ButtonEnabledUpdater), a
 * newer value cancelling an update still running, until the scope ends.
 */
public final class ActionPageLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActionPageActivity activity;
    public Object scope;
    public int label;

    public ActionPageLaunchCoroutine(BaseActionPageActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActionPageLaunchCoroutine coroutine = new ActionPageLaunchCoroutine(activity, completion);
        // The launching scope arrives as value and is kept so that ButtonEnabledUpdater gets it in
        // state 0.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke makes a fresh instance through create, so scope and label belong to one
        // launch.
        return ((ActionPageLaunchCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                BooleanStateViewModel viewModel = (BooleanStateViewModel) activity.viewModel$delegate.getValue();
                // Set before collecting, so a resume after suspension goes to case 1 rather than
                // starting a second collection.
                label = 1;
                Object collected = FlowKt.collectLatest(viewModel.enabledState,
                        new ButtonEnabledUpdater(activity, (CoroutineScope) scope, null), this);
                if (collected == suspended) {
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
