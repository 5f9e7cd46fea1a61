package app.billing;

import K8.B;

import O8.d_2;

import Q8.i_2;

import X8.e_2;

import android.widget.Toast;

import k9.x_2;

/**
 * Coroutine block that shows the not-found toast and clears loading. BillingSession launches it
 * for every error other than already-owned.
 */
public final class PurchaseNotFoundToast extends i_2 implements e_2 {
    public final BillingSession viewModel;

    public PurchaseNotFoundToast(BillingSession billingSession, d_2 continuation) {
        super(2, continuation);
        this.viewModel = billingSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseNotFoundToast) create((x_2) obj, (d_2) obj2)).invokeSuspend(B.a);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // A fresh instance per run carries only the session; the receiver is never read.
        return new PurchaseNotFoundToast(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K8.a_2.e(obj);
        BillingSession billingSession = this.viewModel;
        Toast.makeText(billingSession.context, 2131952259, 0).show();
        billingSession.loadingState.k(null, Boolean.FALSE);
        return B.a;
    }
}
