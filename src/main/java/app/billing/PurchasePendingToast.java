package app.billing;

import K8.B;

import O8.d_2;

import Q8.i_2;

import X8.e_2;

import android.widget.Toast;

import k9.x_2;

/**
 * Coroutine block that shows the pending-purchase toast and clears the session's loading flag. Its
 * receiver is ignored.
 */
public final class PurchasePendingToast extends i_2 implements e_2 {
    public final BillingSession viewModel;

    public PurchasePendingToast(BillingSession billingSession, d_2 continuation) {
        super(2, continuation);
        this.viewModel = billingSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchasePendingToast) create((x_2) obj, (d_2) obj2)).invokeSuspend(B.a);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // A fresh instance per run carries only the session, so repeated runs share no state.
        return new PurchasePendingToast(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K8.a_2.e(obj);
        BillingSession billingSession = this.viewModel;
        Toast.makeText(billingSession.context, 2131952261, 0).show();
        billingSession.loadingState.k(null, Boolean.FALSE);
        return B.a;
    }
}
