package app.billing;

import L8.u_2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

import ads.choice.ActionInvoker;
import app.listener.ListenerHolder;

import com.lanrivio.base.billing.BillingClient;
import com.lanrivio.base.billing.BillingTeardown;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import k9.I_2;
import k9.z_2;

import n9.K_2;
import n9.Q;
import n9.b0_2;

import p9.n_2;

import K8.p_2;

/**
 * Holds loading, products and purchased state, each paired with a K_2 built from it. Registers
 * itself with the shared BillingClient, and onCleared undoes both registrations.
 */
public final class BillingSession extends ViewModel {
    public final BillingClient billing;
    public final K_2 loadingFlow;
    public final b0_2 loadingState;
    public final b0_2 productsState;
    public final K_2 productsFlow;
    public final K_2 purchasedFlow;
    public final b0_2 purchasedState;
    public final p_2 ownedLazy;
    public BillingTeardown refresher;
    public final Context context;
    public final ProductType productType;
    public final List products;

    public BillingSession(ProductType productType, Context context, List products) {
        this.productType = productType;
        this.context = context;
        this.products = products;
        BillingClient billingClient = BillingClient.getInstance();
        Y8.k.d(billingClient, "getInstance(...)");
        this.billing = billingClient;
        b0_2 loading = Q.c(Boolean.FALSE);
        this.loadingState = loading;
        this.loadingFlow = new K_2(loading);
        b0_2 productList = Q.c(u_2.b);
        this.productsState = productList;
        this.productsFlow = new K_2(productList);
        b0_2 purchased = Q.c(Boolean.FALSE);
        this.purchasedState = purchased;
        this.purchasedFlow = new K_2(purchased);
        this.ownedLazy = K8.a_2.d(new ActionInvoker(this, 3));
        BillingRequest billingRequest = new BillingRequest(this, 1);
        // The current time is handed to the teardown. The already-owned refresh passes a new
        // timestamp of its own.
        long currentTimeMillis = System.currentTimeMillis();
        ListenerHolder listenerHolder = new ListenerHolder(billingRequest);
        BillingTeardown teardown = new BillingTeardown(billingClient, context, currentTimeMillis, listenerHolder);
        billingClient.addOnInitBillingListener(teardown);
        // refresher always holds the latest init listener so it can be removed before a
        // replacement is added or when the ViewModel is cleared.
        this.refresher = teardown;
        ArrayList listeners = billingClient.purchaseListeners;
        // The guard keeps the shared client from listing this session twice.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
    }

    public final List getOwnedProducts() {
        Object value = this.ownedLazy.getValue();
        Y8.k.d(value, "getValue(...)");
        return (List) value;
    }

    /**
     * True only when an in-app or subscription purchase contains an owned product id and its l()
     * equals 1. No purchases gives false.
     */
    public final boolean isProductOwned() {
        List ownedProducts = getOwnedProducts();
        BillingClient billingClient = this.billing;
        billingClient.getClass();
        ArrayList<O5.e_2> arrayList = new ArrayList<>();
        androidx.lifecycle.K_2 inApp = billingClient.inAppPurchases;
        // Null or empty purchase lists are skipped rather than added.
        if (inApp.d() != null && ((List) inApp.d()).size() > 0) {
            arrayList.addAll((Collection) inApp.d());
        }
        androidx.lifecycle.K_2 subscriptions = billingClient.subscriptionPurchases;
        if (subscriptions.d() != null && ((List) subscriptions.d()).size() > 0) {
            arrayList.addAll((Collection) subscriptions.d());
        }
        if (!arrayList.isEmpty()) {
            for (O5.e_2 purchase : arrayList) {
                Stream stream = purchase.c().stream();
                if (stream.anyMatch(productId -> ownedProducts.contains(productId))) {
                    if (purchase.l() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onCleared() {
        BillingClient billingClient = this.billing;
        // Both constructor registrations must be undone, or the shared client keeps calling back
        // into a cleared ViewModel.
        billingClient.purchaseListeners.remove(this);
        BillingTeardown billingTeardown = this.refresher;
        if (billingTeardown != null) {
            billingClient.removeOnInitBillingListener(billingTeardown);
        }
    }

    /**
     * Only the exact text "Selected item is already owned" triggers a refresh. Every other message
     * shows the not-found toast.
     */
    public final void onPurchaseError(String str) {
        BillingClient billingClient;
        if (Y8.k.a(str, "Selected item is already owned")) {
            // Loading is raised here, and nothing in this branch lowers it again.
            this.loadingState.k(null, Boolean.TRUE);
            BillingTeardown billingTeardown = this.refresher;
            billingClient = this.billing;
            // The old init listener is removed first, so at most one listener from this session
            // stays registered.
            if (billingTeardown != null) {
                billingClient.removeOnInitBillingListener(billingTeardown);
            }
            BillingRequest billingRequest = new BillingRequest(this, 0);
            billingClient.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            ListenerHolder listenerHolder = new ListenerHolder(billingRequest);
            BillingTeardown billingTeardown2 = new BillingTeardown(billingClient, this.context, currentTimeMillis, listenerHolder);
            billingClient.addOnInitBillingListener(billingTeardown2);
            this.refresher = billingTeardown2;
            return;
        }
        e2.a_2 scope = d0_2.h(this);
        r9.e_2 dispatcher = I_2.a;
        z_2.x(scope, n_2.a, null, new PurchaseNotFoundToast(this, null), 2);
    }
}
