package app.billing;

import K8.B;

import O8.d_2;

import Q8.i_2;

import X8.e_2;

import android.util.Log;

import com.lanrivio.base.billing.BillingClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import k9.x_2;

/**
 * Coroutine block that marks the session purchased and logs a success event. It does both only
 * when the billing client reports a pending purchase.
 */
public final class PurchaseSuccessTracker extends i_2 implements e_2 {
    public final O5.b_2 product;
    public final BillingSession viewModel;

    public PurchaseSuccessTracker(BillingSession billingSession, O5.b_2 productDetails, d_2 continuation) {
        super(2, continuation);
        this.viewModel = billingSession;
        this.product = productDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseSuccessTracker) create((x_2) obj, (d_2) obj2)).invokeSuspend(B.a);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new PurchaseSuccessTracker(this.viewModel, this.product, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K8.a_2.e(obj);
        if (BillingClient.getInstance().hasPendingPurchase()) {
            BillingSession billingSession = this.viewModel;
            billingSession.purchasedState.k(null, Boolean.TRUE);
            O5.b_2 productDetails = this.product;
            String productId = productDetails != null ? productDetails.l() : null;
            // A missing product or product id still logs the event, with an empty product_id.
            if (productId == null) {
                productId = "";
            }
            // Analytics failures are only logged, so they never stop the loading flag from being
            // cleared below.
            try {
                FirebaseAnalytics.getInstance(billingSession.context).logEvent("app_purchase_success", z1.c_2.a(new K8.k("product_id", productId)));
            } catch (Exception e) {
                Log.w("PurchaseViewModel", "pushPurchaseSuccessEvent: ", e);
            }
        }
        // Runs on both paths, whether or not a pending purchase was found.
        this.viewModel.loadingState.k(null, Boolean.FALSE);
        return B.a;
    }
}
