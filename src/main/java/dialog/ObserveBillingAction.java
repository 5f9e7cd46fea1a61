/*
 * Runs as a coroutine body that collects purchasedFlow from the pro dialog's view model. Only a
 * value equal to Boolean.TRUE has an effect: the dialog is dismissed and, when its hostActivity
 * holder wraps a MainActivity, that activity is recreated. False, null or any other value does
 * nothing. A repeated true repeats both the dismiss and the recreate.
 */
package dialog;

import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;

import app.webview.compat.ListenerHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine block of the pro dialog: follows the purchase session's purchased flag; once a purchase
 * completed, the dialog closes and the main activity is recreated so it starts as pro.
 */
public final class ObserveBillingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogProFragment fragment;
    public int label;

    public ObserveBillingAction(DialogProFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveBillingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveBillingAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        this.label = 1;
        DialogProFragment dialog = this.fragment;
        Object result = dialog.getViewModel().purchasedFlow.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                // Boolean.TRUE.equals lets a null value count as not purchased instead of failing
                // on unboxing.
                if (Boolean.TRUE.equals(value)) {
                    dialog.dismiss();
                    // When hostActivity is null or its owner is another activity, only the dismiss
                    // happens. The dismiss runs first, so the dialog is already closing when the
                    // activity is rebuilt.
                    ListenerHolder host = dialog.hostActivity;
                    if (host != null && host.owner instanceof MainActivity) {
                        ((MainActivity) host.owner).recreate();
                    }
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
