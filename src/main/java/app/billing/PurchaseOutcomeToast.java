/*
 * Coroutine body that shows a short toast from a fixed string resource and then sets the session's
 * loading flag back to false. It never suspends, so one invokeSuspend call completes it.
 */
package app.billing;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseOutcomeToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingSession viewModel;

    public PurchaseOutcomeToast(BillingSession billingSession, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billingSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh instance made by create for the same session, so no
        // state carries over between runs.
        return ((PurchaseOutcomeToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseOutcomeToast(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BillingSession billingSession = this.viewModel;
        // Toast needs a thread with a Looper, so this block is meant to run on the main
        // dispatcher, as BillingSession does for PurchaseNotFoundToast.
        Toast.makeText(billingSession.context, 2131952260, 0).show();
        billingSession.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
