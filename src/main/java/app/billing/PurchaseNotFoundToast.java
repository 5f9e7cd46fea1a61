/*
 * Coroutine body that BillingSession.onPurchaseError launches for any error other than the
 * already-owned one. When resumed it shows a short toast from a fixed string resource and sets the
 * session's loading flag back to false. The body never suspends, so a single invokeSuspend call
 * finishes it.
 */
package app.billing;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseNotFoundToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingSession viewModel;

    public PurchaseNotFoundToast(BillingSession billingSession, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billingSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance made by create, which carries the same session.
        return ((PurchaseNotFoundToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseNotFoundToast(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume with a failure rethrows here, before any UI work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        BillingSession billingSession = this.viewModel;
        Toast.makeText(billingSession.context, 2131952259, 0).show();
        billingSession.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
