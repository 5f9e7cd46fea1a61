package app.billing;

import K8.B;

import O8.d_2;

import Q8.i_2;

import X8.e_2;

import android.widget.Toast;

import k9.x_2;

/**
 * Coroutine block that shows a fixed result toast and clears the session's loading flag. Its
 * receiver is ignored.
 */
public final class PurchaseOutcomeToast extends i_2 implements e_2 {
    public final BillingSession viewModel;

    public PurchaseOutcomeToast(BillingSession billingSession, d_2 continuation) {
        super(2, continuation);
        this.viewModel = billingSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseOutcomeToast) create((x_2) obj, (d_2) obj2)).invokeSuspend(B.a);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each run gets a fresh instance carrying only the session, so no state is carried between
        // runs.
        return new PurchaseOutcomeToast(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K8.a_2.e(obj);
        BillingSession billingSession = this.viewModel;
        Toast.makeText(billingSession.context, 2131952260, 0).show();
        billingSession.loadingState.k(null, Boolean.FALSE);
        return B.a;
    }
}
