/*
 * Coroutine body that records a successful purchase on a BillingSession when resumed. It asks the
 * shared BillingClient singleton whether a purchase counts, not the product it carries; the
 * product only supplies the id logged with the analytics event. create copies both the session and
 * the product, so each run works on a fresh instance.
 */
package app.billing;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import com.lanrivio.base.billing.BillingClient;
import app.billing.model.SubscriptionDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that marks the session purchased and logs a success event. It does both only
 * when the billing client reports a completed purchase of a pro product.
 */
public final class PurchaseSuccessTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionDetails product;
    public final BillingSession viewModel;

    public PurchaseSuccessTracker(BillingSession billingSession, SubscriptionDetails productDetails, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billingSession;
        this.product = productDetails;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseSuccessTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseSuccessTracker(this.viewModel, this.product, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When this is false, purchasedState is left as it was rather than set to false.
        if (BillingClient.getInstance().isLifetimePurchased()) {
            BillingSession billingSession = this.viewModel;
            // Set before logging, so observers see the purchase even if the analytics call fails.
            billingSession.purchasedState.setValue(Boolean.TRUE);
            SubscriptionDetails productDetails = this.product;
            // A null product or null id still logs the event, with an empty product_id parameter.
            String productId = productDetails != null ? productDetails.getProductId() : null;
            if (productId == null) {
                productId = "";
            }
            // Analytics failures are caught and only logged as a warning, so the loading flag
            // below is still reset.
            try {
                FirebaseAnalytics.getInstance(billingSession.context).logEvent("app_purchase_success", BundleKt.bundleOf(new Pair("product_id", productId)));
            } catch (Exception e) {
                Log.w("PurchaseViewModel", "pushPurchaseSuccessEvent: ", e);
            }
        }
        // Runs on both paths, whether or not a pro purchase was found.
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
