/*
 * ViewModel that tracks billing state for one screen through three StateFlows: loading, product
 * list and purchased. On construction it registers with the shared BillingClient twice, once as an
 * init listener (a BillingTeardown wrapping a BillingRequest with code 1) and once in the client's
 * purchase listener list; onCleared undoes both. isProductOwned checks the client's current
 * purchases against a lazily built list of owned product ids. onPurchaseError either swaps in a
 * fresh init listener built with code 0 or launches a toast coroutine, and refresher always holds
 * the listener currently registered.
 */
package app.billing;

import kotlinx.coroutines.CoroutineStart;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import app.billing.model.BillingItem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ads.choice.ActionInvoker;
import holder.ListenerHolder;

import com.lanrivio.base.billing.BillingClient;
import com.lanrivio.base.billing.BillingTeardown;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Lazy;

public final class BillingSession extends ViewModel {
    public final BillingClient billing;
    /**
     * Each MutableStateFlow below is paired with a read-only view made by asStateFlow; the
     * coroutine blocks write the mutable side and observers collect the read-only one.
     */
    public final StateFlow loadingFlow;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow productsState;
    public final StateFlow productsFlow;
    public final StateFlow purchasedFlow;
    public final MutableStateFlow purchasedState;
    /**
     * Filled on the first getOwnedProducts call by an ActionInvoker built with this session and 3,
     * then cached for the session's life.
     */
    public final Lazy ownedLazy;
    /**
     * The init listener currently registered with the client; onCleared and onPurchaseError remove
     * this one, so it has to be replaced each time a new listener is added.
     */
    public BillingTeardown refresher;
    public final Context context;
    public final ProductType productType;
    public final List products;

    public BillingSession(ProductType productType, Context context, List products) {
        this.productType = productType;
        this.context = context;
        this.products = products;
        BillingClient billingClient = BillingClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(billingClient, "getInstance(...)");
        this.billing = billingClient;
        // All three flags start false or empty, so observers see not loading, no products and not
        // purchased until a coroutine block writes them.
        MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = loading;
        this.loadingFlow = FlowKt.asStateFlow(loading);
        MutableStateFlow productList = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.productsState = productList;
        this.productsFlow = FlowKt.asStateFlow(productList);
        MutableStateFlow purchased = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.purchasedState = purchased;
        this.purchasedFlow = FlowKt.asStateFlow(purchased);
        this.ownedLazy = LazyKt.lazy(new ActionInvoker(this, 3));
        BillingRequest billingRequest = new BillingRequest(this, 1);
        long currentTimeMillis = System.currentTimeMillis();
        ListenerHolder listenerHolder = new ListenerHolder(billingRequest);
        BillingTeardown teardown = new BillingTeardown(billingClient, context, currentTimeMillis, listenerHolder);
        // The listener is added before refresher is set; onCleared relies on refresher to remove
        // it again.
        billingClient.addOnInitBillingListener(teardown);
        this.refresher = teardown;
        ArrayList listeners = billingClient.purchaseListeners;
        // The contains check keeps the session from being listed twice, so the single remove in
        // onCleared takes it out fully.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
    }

    /**
     * Never returns null: a null lazy value fails this check with an exception.
     */
    public final List getOwnedProducts() {
        Object value = this.ownedLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (List) value;
    }

    /**
     * Gathers the client's current in-app and subscription purchases into one list and returns
     * true at the first purchase that shares any product id with the owned list and has state 1.
     * For example, owned ids [x] and a purchase with ids [y, x] in state 1 give true, while the
     * same purchase in state 2 is skipped and the search goes on.
     */
    public final boolean isProductOwned() {
        List ownedProducts = getOwnedProducts();
        BillingClient billingClient = this.billing;
        billingClient.getClass();
        ArrayList<BillingItem> arrayList = new ArrayList<>();
        androidx.lifecycle.MutableLiveData inApp = billingClient.inAppPurchases;
        // A null or empty LiveData value is skipped, so a client that has loaded no purchases
        // yields false.
        if (inApp.getValue() != null && ((List) inApp.getValue()).size() > 0) {
            arrayList.addAll((Collection) inApp.getValue());
        }
        androidx.lifecycle.MutableLiveData subscriptions = billingClient.subscriptionPurchases;
        if (subscriptions.getValue() != null && ((List) subscriptions.getValue()).size() > 0) {
            arrayList.addAll((Collection) subscriptions.getValue());
        }
        if (!arrayList.isEmpty()) {
            for (BillingItem purchase : arrayList) {
                Stream stream = purchase.getProductIds().stream();
                if (stream.anyMatch(productId -> ownedProducts.contains(productId))) {
                    if (purchase.getPurchaseState() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onCleared() {
        // Undoes both registrations made in the constructor, so the shared client keeps no
        // reference to a cleared session.
        BillingClient billingClient = this.billing;
        billingClient.purchaseListeners.remove(this);
        BillingTeardown billingTeardown = this.refresher;
        if (billingTeardown != null) {
            billingClient.removeOnInitBillingListener(billingTeardown);
        }
    }

    public final void onPurchaseError(String str) {
        BillingClient billingClient;
        // Only this exact message, compared with the null-tolerant areEqual, takes the listener
        // swap path; any other text, including null, goes to the toast below.
        if (Intrinsics.areEqual(str, "Selected item is already owned")) {
            // Loading turns true before the old listener is swapped for a new one whose
            // BillingRequest carries code 0.
            this.loadingState.setValue(Boolean.TRUE);
            BillingTeardown billingTeardown = this.refresher;
            billingClient = this.billing;
            // Removing the old listener before adding the new one keeps just one of this session's
            // init listeners registered, and refresher is updated to point at it.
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
        // Runs PurchaseNotFoundToast on the main dispatcher in viewModelScope, which is cancelled
        // when the ViewModel is cleared, so the toast is shown on the main thread.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PurchaseNotFoundToast(this, null));
    }
}
