/*
 * Runs as a coroutine body that collects loadingFlow from the pro dialog's view model and sets the
 * visibility of the binding's progress view for each value. The collection lasts until the flow
 * ends or the launching scope is cancelled. Emissions that arrive while the binding is null are
 * dropped, so the bar state after the view is rebuilt comes from the next emission.
 */
package dialog;

import android.view.View;

import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;

import databinding.DialogProBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine block of the pro dialog: follows the purchase session's loading flag and shows the
 * progress bar while it is raised.
 */
public final class ObserveStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogProFragment fragment;
    public int label;

    public ObserveStateAction(DialogProFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveStateAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveStateAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resume path after collect suspended and then finished; only a failure carried in obj is
        // rethrown.
        if (this.label != 0) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        this.label = 1;
        DialogProFragment dialog = this.fragment;
        Object result = dialog.getViewModel().loadingFlow.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                // The binding is read on every emission rather than once, so a binding that is set
                // after the collection started is still used.
                DialogProBinding binding = dialog.binding;
                if (binding != null) {
                    // Only Boolean.TRUE shows the bar; false or null hide it with GONE.
                    binding.progress.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }
        }, this);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
