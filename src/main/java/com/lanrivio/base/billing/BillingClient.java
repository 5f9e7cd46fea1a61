/*
 * Wraps the Play Billing client as a process-wide singleton that launches purchases, processes the
 * purchase updates Play sends back, and publishes product and ownership state through LiveData. A
 * launch call marks a purchase as in progress, looks up cached ProductDetails and hands them to
 * launchBillingFlow. Play then reports through handlePurchasesUpdate, which verifies, records,
 * notifies the matching sessions, and consumes or acknowledges the purchase. The connection must
 * be ready and purchaseConfig set before any launch or query, because those paths read both
 * directly. Lifecycle events refresh owned purchases on resume and drop the connection on destroy.
 * Listener registration and reconnect retries are posted to the main looper.
 */
package com.lanrivio.base.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.preference.UiHelper;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import eventstore.ProductListCallback;
import config.PurchaseConfig;
import convert.AdConfigHolder;
import app.tasks3.CallbackAdapter;
import app.billing.model.BillingItem;
import app.billing.model.BillingResult;
import app.billing.model.ProductDetailsItem;
import app.billing.model.SubscriptionDetails;
import app.ads6.RemoteConfig;
import app.billing.BillingSession;
import app.billing.PurchaseOutcomeToast;
import app.billing.PurchasePendingToast;
import app.billing.PurchaseSuccessTracker;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.util.CollectionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

public final class BillingClient implements LifecycleEventObserver {
    /**
     * Holds the singleton; volatile so that a reference published inside getInstance's lock is
     * visible to threads that read it afterwards.
     */
    public static volatile BillingClient instance;
    /**
     * Main-looper handler shared by the class; reconnect retries and listener registration are
     * posted here, so they always run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Play connection, set to null on ON_DESTROY. The query and launch methods dereference it
     * without a null check, so they may only run while it is set.
     */
    public com.android.billingclient.api.BillingClient billingClient;
    /**
     * Supplies productMap (product id to ProductDetailsItem), the optional verifier and the
     * products list; both launchBillingFlow and handlePurchasesUpdate need it set.
     */
    public PurchaseConfig purchaseConfig;
    /**
     * Last list passed to handlePurchasesUpdate; it is compared by reference, so only that exact
     * list object counts as unchanged.
     */
    public List lastPurchases;
    /**
     * BillingSession objects that are told about errors and about successful or pending purchases.
     */
    public final ArrayList purchaseListeners = new ArrayList<>();
    public final ArrayList initListeners = new ArrayList<>();
    /**
     * Current reconnect wait in milliseconds; it starts at one second and scheduleReconnect
     * doubles it after each post.
     */
    public long retryDelay = 1000L;
    /**
     * Gates the purchase refresh on ON_RESUME; ON_DESTROY clears it.
     */
    public boolean isInitialized = false;
    /**
     * Published connection state; ON_DESTROY sets it to false.
     */
    public final MutableLiveData connected = new MutableLiveData(Boolean.FALSE);
    /**
     * Map from product id to ProductDetails for in-app products, read by launchInAppPurchase.
     */
    public final MutableLiveData productDetails = new MutableLiveData();
    /**
     * Map from product id to ProductDetails for subscriptions, read by launchSubscriptionPurchase.
     */
    public final MutableLiveData subsProductDetails = new MutableLiveData();
    /**
     * Owned in-app BillingItems. It starts as an empty list and is replaced by a fresh copy each
     * time handlePurchasesUpdate records a purchase, so observers always receive a new object.
     */
    public final MutableLiveData inAppPurchases = new MutableLiveData(new ArrayList());
    public final MutableLiveData subscriptionPurchases = new MutableLiveData(new ArrayList());
    /**
     * Latest purchase outcome. As used here, code 1 means a launch is in progress, 2 a completed
     * purchase, 3 a failure or cancel, and 4 a pending purchase.
     */
    public final MutableLiveData purchaseResult = new MutableLiveData();
    /**
     * Fallback list of lifetime product ids, used when remote config has no usable value; it
     * starts empty.
     */
    public ArrayList productIds = new ArrayList<>();
    /**
     * Remote config key whose value is read as a JSON list of product ids that count as lifetime
     * purchases.
     */
    public String lifetimeProductId = "pro_life_time_id";
    /**
     * Same LiveData object as inAppPurchases, not a copy; the next field aliases
     * subscriptionPurchases the same way.
     */
    public final MutableLiveData inAppPurchasesData = inAppPurchases;
    public final MutableLiveData subscriptionPurchasesData = subscriptionPurchases;
    public final ReconnectTask reconnectTask = new ReconnectTask(this, 0);
    public final PurchaseUpdateListener purchasesListener = new PurchaseUpdateListener(this);

    // Retries the connection with an exponential backoff capped at 15 minutes.
    public static void scheduleReconnect(BillingClient appBillingClient) {
        // With the initial 1000 ms, the first retry runs after 1 s and the second after 2 s.
        // Doubling reaches 1,024,000 on the tenth call, and the cap trims that to 900000, which
        // every later retry then reuses.
        mainHandler.postDelayed(new ReconnectTask(appBillingClient, 1), appBillingClient.retryDelay);
        appBillingClient.retryDelay = Math.min(appBillingClient.retryDelay * 2L, 900000L);
    }

    public static BillingClient getInstance() {
        synchronized (BillingClient.class) {
            // Creation happens under the class lock, so concurrent first callers all receive the
            // same instance.
            if (instance == null) {
                instance = new BillingClient();
            }
        }
        return instance;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME: {
                Log.d("AppBillingClient", "ON_RESUME");
                // Refreshes both purchase lists only after initialisation, and only when there is
                // no outcome yet or a launch is still marked in progress (code 1), for example
                // when the user returns from the Play sheet. A settled outcome of 2, 3 or 4 skips
                // the refresh.
                BillingResult billingResult = (BillingResult) this.purchaseResult.getValue();
                if (isInitialized && (billingResult == null || billingResult.responseCode == 1)) {
                    queryInAppPurchases(null);
                    querySubscriptions(null);
                }
                break;
            }
            case ON_DESTROY: {
                Log.d("AppBillingClient", "ON_DESTROY");
                com.android.billingclient.api.BillingClient client = this.billingClient;
                if (client == null) {
                    break;
                }
                // endConnection is called only on a ready client. In every case the reference is
                // dropped and the state reset, so ON_RESUME stops querying until initialisation
                // happens again.
                if (client.isReady()) {
                    Log.d("AppBillingClient", "BillingClient can only be used once -- closing connection");
                    this.billingClient.endConnection();
                }
                this.billingClient = null;
                Boolean disconnected = Boolean.FALSE;
                this.connected.setValue(disconnected);
                this.isInitialized = false;
                break;
            }
            default:
                break;
        }
    }

    public final void addOnInitBillingListener(BillingTeardown listener) {
        if (UiHelper.isDebugLogEnabled()) {
            Log.d("AppBillingClient", "addOnInitBillingListener: " + this.isInitialized + " " + Thread.currentThread().getName());
        }
        // Posting instead of acting inline makes the registration always run on the main thread,
        // after the work already queued there, whichever thread called.
        mainHandler.post(new OnInitBillingListener(this, listener, 0));
    }

    /**
     * An empty remote value or one that Gson cannot parse falls back to productIds. A JSON array
     * of strings is returned as that list.
     */
    public final List getSavedProductIds() {
        String stringOrDefault = RemoteConfig.getInstance().getStringOrDefault(this.lifetimeProductId, "");
        if (stringOrDefault.isEmpty()) {
            return productIds;
        }
        try {
            return (List) new com.google.gson.Gson().fromJson(stringOrDefault, new ProductIdsTypeToken());
        } catch (Exception e) {
            return productIds;
        }
    }

    public final void notifyError(com.android.billingclient.api.BillingResult billingResult) {
        // Publishes failure (code 3) before telling each session; sessions receive Play's debug
        // message, not one of the mapped texts used in launchBillingFlow.
        BillingResult failed = new BillingResult(3, null);
        this.purchaseResult.setValue(failed);
        for (BillingSession billingSession : (ArrayList<BillingSession>) this.purchaseListeners) {
            int responseCode = billingResult.getResponseCode();
            billingSession.onPurchaseError(billingResult.getDebugMessage());
        }
    }

    /**
     * Merges owned in-app and subscription items and returns true as soon as one item shares any
     * product id with the saved lifetime list and has purchase state 1. Pending or other states do
     * not count, and empty lists give false.
     */
    public final boolean isLifetimePurchased() {
        List lifetimeIds = getSavedProductIds();
        ArrayList owned = new ArrayList<>();
        MutableLiveData inApp = this.inAppPurchases;
        if (inApp.getValue() != null && ((List) inApp.getValue()).size() > 0) {
            owned.addAll((Collection) inApp.getValue());
        }
        MutableLiveData subs = this.subscriptionPurchases;
        if (subs.getValue() != null && ((List) subs.getValue()).size() > 0) {
            owned.addAll((Collection) subs.getValue());
        }
        if (!owned.isEmpty()) {
            for (BillingItem billingItem : (ArrayList<BillingItem>) owned) {
                if (billingItem.getProductIds().stream().anyMatch(lifetimeIds::contains)) {
                    int purchaseState = billingItem.getPurchaseState();
                    if (purchaseState == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final com.android.billingclient.api.BillingResult launchBillingFlow(Activity activity, ProductDetails details, String offerToken) {
        int hasOldPurchase = 0;
        if (!this.billingClient.isReady()) {
            Log.e("AppBillingClient", "BillingClient is not ready");
        }
        // The product must also be declared in purchaseConfig.productMap, even though Play already
        // returned its details. Otherwise the method returns a -1 result without opening the flow,
        // and the outcome becomes failure.
        HashMap productMap = (HashMap) this.purchaseConfig.productMap;
        String productId = details.getProductId();
        ProductDetailsItem appProduct = productMap.containsKey(productId)
                ? (ProductDetailsItem) ((HashMap) this.purchaseConfig.productMap).get(productId)
                : null;
        MutableLiveData resultData = this.purchaseResult;
        if (appProduct == null) {
            Log.e("AppBillingClient",
                    "launchBilling: Found null or empty config AppProduct on PurchaseConfig. Please setup PurchaseConfig with init AppBillingClient. ");
            resultData.setValue(new BillingResult(3, null));
            return com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(-1)
                    .setDebugMessage("launchBilling: Found null or empty config AppProduct on PurchaseConfig. Please setup PurchaseConfig with init AppBillingClient. ").build();
        }
        // Exactly one product is sent per flow. The offer token is attached only when it is
        // non-empty, so in-app launches that pass null send none.
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        if (!TextUtils.isEmpty(offerToken)) {
            paramsBuilder.setOfferToken(offerToken);
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(java.util.Collections.singletonList(paramsBuilder.build())).build();
        com.android.billingclient.api.BillingResult launchResult = this.billingClient.launchBillingFlow(activity, flowParams);
        int responseCode = launchResult.getResponseCode();
        String message;
        // Maps Play response codes to the text passed to sessions. Codes without a case, such as 5
        // or 8, give an empty message.
        switch (responseCode) {
            case -2:
                message = "Error processing request.";
                break;
            case -1:
                message = "Play Store service is not connected now";
                break;
            case 1:
                message = "Request Canceled";
                break;
            case 2:
                message = "Network Connection down";
                break;
            case 3:
                message = "Billing not supported for type of request";
                break;
            case 4:
                message = "Item not available";
                break;
            case 6:
                message = "Error completing request";
                break;
            case 7:
                message = "Selected item is already owned";
                break;
            default:
                message = "";
                break;
        }
        // On 0 the outcome stays as the caller set it until Play reports through
        // handlePurchasesUpdate. Any other code notifies every session and marks failure.
        if (responseCode != 0) {
            for (BillingSession billingSession : (ArrayList<BillingSession>) this.purchaseListeners) {
                billingSession.onPurchaseError(message);
            }
            resultData.setValue(new BillingResult(3, null));
        }
        return launchResult;
    }

    public final int launchInAppPurchase(Activity activity, String productId) {
        Map map = (Map) this.productDetails.getValue();
        // The in-progress outcome is set before the lookup, so observers see code 1 even when the
        // call fails immediately afterwards and switches to 3.
        BillingResult launching = new BillingResult(1, null);
        MutableLiveData resultData = this.purchaseResult;
        resultData.setValue(launching);
        // A missing key and a key mapped to null both end in -1 and failure. Otherwise Play's
        // response code is returned, where 0 means the sheet was shown.
        if (map != null && map.containsKey(productId)) {
            ProductDetails details = (ProductDetails) map.get(productId);
            if (details == null) {
                Log.e("AppBillingClient",
                        "launchBillingINAPP: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                resultData.setValue(new BillingResult(3, null));
                return -1;
            }
            return launchBillingFlow(activity, details, null).getResponseCode();
        }
        Log.e("AppBillingClient",
                "launchBillingINAPP: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
        resultData.setValue(new BillingResult(3, null));
        return -1;
    }

    public final int launchSubscriptionPurchase(Activity activity, String productId) {
        Map map = (Map) this.subsProductDetails.getValue();
        String offerToken = null;
        BillingResult launching = new BillingResult(1, null);
        MutableLiveData resultData = this.purchaseResult;
        resultData.setValue(launching);
        if (map != null && map.containsKey(productId)) {
            ProductDetails details = (ProductDetails) map.get(productId);
            if (details == null) {
                Log.e("AppBillingClient",
                        "launchBillingINAPP: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                resultData.setValue(new BillingResult(3, null));
                return -1;
            }
            if (TextUtils.isEmpty(null)) {
                // Uses the first subscription offer's token; a product with no offers launches
                // without a token.
                List offers = details.getSubscriptionOfferDetails();
                if (!CollectionUtils.isEmpty(offers)) {
                    offerToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferToken();
                }
            }
            return launchBillingFlow(activity, details, offerToken).getResponseCode();
        }
        Log.e("AppBillingClient",
                "launchBillingINAPP: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
        resultData.setValue(new BillingResult(3, null));
        return -1;
    }

    /**
     * Response 0 processes the purchase list. Response 1 (user cancel) marks failure and starts a
     * toast coroutine per session. Every other code goes through notifyError, and the branches for
     * 3, 7 and 5 differ only in their log text.
     */
    public final void handlePurchasesUpdate(com.android.billingclient.api.BillingResult billingResult, List purchases) {
        Log.d("AppBillingClient", "onPurchasesUpdated: response code: " + billingResult.getResponseCode() + " message: " + billingResult.getDebugMessage());
        int responseCode = billingResult.getResponseCode();
        ArrayList listeners = this.purchaseListeners;
        MutableLiveData resultData = this.purchaseResult;
        if (responseCode == 0) {
            // An empty list on success returns without touching the outcome, so an in-progress
            // code 1 stays in place.
            if (purchases.isEmpty()) {
                Log.d("AppBillingClient", "onPurchasesUpdated: null purchase list");
                return;
            }
            int unchanged;
            // Only the identical list object counts as unchanged; an equal but newly built list is
            // processed again. A new list's reference is stored before any processing.
            if (purchases == this.lastPurchases) {
                unchanged = 1;
            } else {
                unchanged = 0;
            }
            if (unchanged == 0) {
                this.lastPurchases = purchases;
            }
            if (unchanged != 0) {
                Log.d("AppBillingClient", "processPurchases: Purchase list has not changed");
                return;
            }
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Scans the purchase's product ids for the first one declared in productMap and
                // skips ids that are not in the map. If none match, appProduct stays null and the
                // final break moves on to the next purchase. Each purchase is handled at most
                // once, for its first configured id.
                Iterator productIdIterator = purchase.getProducts().iterator();
                while (true) {
                    ProductDetailsItem appProduct;
                    if (productIdIterator.hasNext()) {
                        String productId = (String) productIdIterator.next();
                        if (((HashMap) this.purchaseConfig.productMap).containsKey(productId)) {
                            appProduct = (ProductDetailsItem) ((HashMap) this.purchaseConfig.productMap).get(productId);
                        } else {
                            appProduct = null;
                        }
                        if (appProduct == null) {
                            continue;
                        }
                    } else {
                        appProduct = null;
                    }
                    if (appProduct != null) {
                        int purchaseState = purchase.getPurchaseState();
                        Log.i("AppBillingClient", "handlePurchase: code: " + billingResult.getResponseCode() + " -- state: " + purchaseState);
                        BillingItem billingItem = AdConfigHolder.fromPurchase(purchase);
                        // In Play Billing, state 1 is PURCHASED and 2 is PENDING. Any other state
                        // falls through to the failure branch.
                        if (purchaseState == 1) {
                            PurchaseVerifier verifier = (PurchaseVerifier) this.purchaseConfig.verifier;
                            boolean verified;
                            if (verifier != null) {
                                String originalJson = purchase.getOriginalJson();
                                String publicKey;
                                String signature;
                                // Verification needs the original JSON, the verifier's key and
                                // Play's signature all to be non-empty. A missing piece, or a key
                                // that throws IOException while being decoded, counts as
                                // unverified.
                                if (!TextUtils.isEmpty(originalJson) && !TextUtils.isEmpty(publicKey = verifier.value)
                                        && !TextUtils.isEmpty(signature = purchase.getSignature())) {
                                    try {
                                        verified = PurchaseVerifier.verifyPurchase(
                                                PurchaseVerifier.generatePublicKey(publicKey), originalJson, signature);
                                    } catch (IOException e) {
                                        Log.e("IABUtil/Security",
                                                "Error generating PublicKey from encoded key: " + e.getMessage());
                                        verified = false;
                                    }
                                } else {
                                    Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                                    verified = false;
                                }
                            } else {
                                // Without a configured key every purchase is accepted.
                                verified = true;
                            }
                            // An unverified purchase is neither recorded, consumed nor
                            // acknowledged; the break ends handling for this purchase.
                            if (!verified) {
                                resultData.setValue(new BillingResult(3, null));
                                for (BillingSession billingSession : (ArrayList<BillingSession>) listeners) {
                                    billingSession.onPurchaseError("client verify error");
                                }
                                break;
                            }
                            // Product type 1 is recorded into the in-app list and any other type
                            // into the subscription list.
                            if (appProduct.getProductType() == 1) {
                                MutableLiveData inApp = this.inAppPurchases;
                                List owned = (List) inApp.getValue();
                                if (owned == null) {
                                    owned = new ArrayList<>();
                                }
                                BillingItem purchasedItem = AdConfigHolder.fromPurchase(purchase);
                                // Removing and then adding keeps one copy per item, as judged by
                                // BillingItem equality, and moves it to the end. The current list
                                // is changed in place, and a new ArrayList is then published so
                                // observers see a distinct value.
                                owned.remove(purchasedItem);
                                owned.add(purchasedItem);
                                inApp.setValue(new ArrayList<>(owned));
                            } else {
                                MutableLiveData subs = this.subscriptionPurchases;
                                List owned = (List) subs.getValue();
                                if (owned == null) {
                                    owned = new ArrayList<>();
                                }
                                BillingItem purchasedItem = AdConfigHolder.fromPurchase(purchase);
                                owned.remove(purchasedItem);
                                owned.add(purchasedItem);
                                subs.setValue(new ArrayList<>(owned));
                            }
                            // The success outcome carries the item built from this purchase and is
                            // published before any session is notified.
                            resultData.setValue(new BillingResult(2, billingItem));
                            Log.d("AppBillingClient", "handlePurchase: " + listeners.size());
                            // A session is notified only if it owns one of the purchased product
                            // ids. Sessions with no such id are skipped, and so is every session
                            // when the item's id list is null or empty.
                            sessions:
                            for (BillingSession billingSession : (ArrayList<BillingSession>) listeners) {
                                List itemProductIds = billingItem.getProductIds();
                                if (itemProductIds != null) {
                                    Iterable productIds = (Iterable) itemProductIds;
                                    if (!(productIds instanceof Collection) || !((Collection) productIds).isEmpty()) {
                                        Iterator idIterator = productIds.iterator();
                                        String id;
                                        do {
                                            if (!idIterator.hasNext()) {
                                                continue sessions;
                                            }
                                            id = (String) idIterator.next();
                                        } while (!billingSession.getOwnedProducts().contains(id));
                                        // Finds the first SubscriptionDetails in the session's
                                        // productsState whose id is among the purchased ids; match
                                        // stays null when none is.
                                        Iterator subIterator = ((Iterable) ((MutableStateFlow) billingSession.productsState).getValue()).iterator();
                                        Object match;
                                        SubscriptionDetails candidate;
                                        do {
                                            if (!subIterator.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = subIterator.next();
                                            candidate = (SubscriptionDetails) match;
                                        } while (!billingItem.getProductIds().contains(candidate.getProductId()));
                                        SubscriptionDetails appSub = (SubscriptionDetails) match;
                                        int productType;
                                        // The type comes from the matched entry's quantity field;
                                        // otherwise from the first product in
                                        // purchaseConfig.products whose id the purchase contains;
                                        // otherwise it is 0. For example, with no matching entry
                                        // and a configured product of type 2 with a matching id,
                                        // the type is 2.
                                        findType: {
                                            if (appSub != null) {
                                                productType = appSub.quantity;
                                            } else {
                                                BillingClient appBillingClient = getInstance();
                                                List purchasedIds = billingItem.getProductIds();
                                                for (ProductDetailsItem product : (ArrayList<ProductDetailsItem>) appBillingClient.purchaseConfig.products) {
                                                    if (product != null && product.getProductId() != null
                                                            && purchasedIds.contains(product.getProductId())) {
                                                        productType = product.getProductType();
                                                        break findType;
                                                    }
                                                }
                                                productType = 0;
                                            }
                                        }
                                        // Only types 1 and 2 update the stored list and launch the
                                        // success tracker; type 0 does nothing for this session.
                                        if (productType == 1 || productType == 2) {
                                            Context context = billingSession.context;
                                            ArrayList history;
                                            if (productType == 1) {
                                                // The list obtained for type 1 or type 2 gets the
                                                // item appended once, by equality, and is then
                                                // passed back through the call for the same type.
                                                history = androidx.work.y_2.I(context);
                                            } else {
                                                history = androidx.work.y_2.J(context);
                                            }
                                            if (!history.contains(billingItem)) {
                                                history.add(billingItem);
                                            }
                                            if (productType == 1) {
                                                androidx.work.y_2.O(context, history);
                                            } else {
                                                androidx.work.y_2.P(context, history);
                                            }
                                            // The tracker runs in the session's viewModelScope on
                                            // the main dispatcher, so it is cancelled when that
                                            // ViewModel is cleared. It receives the matched entry,
                                            // which may be null.
                                            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(billingSession);
                                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                            kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                                    new PurchaseSuccessTracker(billingSession, appSub, null));
                                        }
                                    }
                                }
                            }
                            // Consume type 1 consumes the purchase and type 2 acknowledges it;
                            // other values leave it as it is. A null token throws
                            // IllegalArgumentException, which aborts the rest of this update.
                            if (appProduct.getConsumeType() == 1) {
                                String token = purchase.getPurchaseToken();
                                if (token == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                                PurchaseAckListener consumeListener = new PurchaseAckListener(13);
                                this.billingClient.consumeAsync(consumeParams, consumeListener);
                                break;
                            }
                            if (appProduct.getConsumeType() == 2) {
                                String token = purchase.getPurchaseToken();
                                if (token == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                                // A purchase that is already acknowledged is not acknowledged
                                // again; only a log line is written.
                                if (!purchase.isAcknowledged()) {
                                    this.billingClient.acknowledgePurchase(acknowledgeParams, new PurchaseAckListener(12));
                                    break;
                                }
                                Log.e("AppBillingClient", "onAcknowledgePurchaseResponse: item not isAcknowledged");
                            }
                            break;
                        }
                        // A pending purchase publishes code 4 with the item and starts the pending
                        // toast once for each session that owns any of its product ids. Nothing is
                        // recorded, consumed or acknowledged here.
                        if (purchaseState == 2) {
                            resultData.setValue(new BillingResult(4, billingItem));
                            for (BillingSession billingSession : (ArrayList<BillingSession>) listeners) {
                                BillingItem pendingItem = AdConfigHolder.fromPurchase(purchase);
                                List pendingIds = pendingItem.getProductIds();
                                if (pendingIds != null) {
                                    Iterable productIds = (Iterable) pendingIds;
                                    if (productIds instanceof Collection && ((Collection) productIds).isEmpty()) {
                                        continue;
                                    }
                                    for (String id : (Iterable<String>) productIds) {
                                        if (billingSession.getOwnedProducts().contains(id)) {
                                            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(billingSession);
                                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                            kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                                    new PurchasePendingToast(billingSession, null));
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // Any other purchase state marks failure and reports the same text as a
                        // verification failure to every session.
                        resultData.setValue(new BillingResult(3, billingItem));
                        for (BillingSession billingSession : (ArrayList<BillingSession>) listeners) {
                            billingSession.onPurchaseError("client verify error");
                        }
                    }
                    break;
                }
            }
        } else if (responseCode == 1) {
            Log.i("AppBillingClient", "onPurchasesUpdated: User canceled the purchase");
            // A cancel publishes failure before the toast coroutines start, and sessions get no
            // onPurchaseError call.
            resultData.setValue(new BillingResult(3, null));
            for (BillingSession billingSession : (ArrayList<BillingSession>) listeners) {
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(billingSession);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseOutcomeToast(billingSession, null));
            }
        } else if (responseCode == 3) {
            Log.i("AppBillingClient",
                    "onPurchasesUpdated: user billing error occurred during the purchase process");
            notifyError(billingResult);
        } else if (responseCode == 7) {
            Log.i("AppBillingClient", "onPurchasesUpdated: The user already owns this item");
            notifyError(billingResult);
        } else if (responseCode == 5) {
            Log.e("AppBillingClient",
                    "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.");
            notifyError(billingResult);
        } else {
            notifyError(billingResult);
        }
    }

    public final void queryInAppPurchases(BillingMessage callback) {
        // When the client is not ready, a non-null callback still receives an empty list instead
        // of being left waiting.
        if (!this.billingClient.isReady()) {
            Log.e("AppBillingClient", "BillingClient is not ready");
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            return;
        }
        com.android.billingclient.api.BillingClient client = this.billingClient;
        // In-app results go to QueryCallback with mode 0; querySubscriptions passes 1.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new QueryCallback(this, callback, 0));
    }

    public final void queryInAppDetails(ArrayList products, ProductListCallback productListCallback) {
        // A client that is not ready and an empty product list both report -1 with an empty list.
        // Otherwise each item becomes one "inapp" product query, and the results go to the adapter
        // with mode 5.
        if (!this.billingClient.isReady()) {
            Log.e("AppBillingClient", "BillingClient is not ready");
            if (productListCallback != null) {
                productListCallback.deliver(-1, new ArrayList<>());
            }
            return;
        }
        if (products.isEmpty()) {
            Log.e("AppBillingClient", "Product IAP list cannot be empty.");
            if (productListCallback != null) {
                productListCallback.deliver(-1, new ArrayList<>());
            }
            return;
        }
        UiHelper.logDebug("AppBillingClient", "Product IAP list: " + products);
        ArrayList productList = new ArrayList<>();
        for (ProductDetailsItem product : (ArrayList<ProductDetailsItem>) products) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product.getProductId()).setProductType("inapp").build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        this.billingClient.queryProductDetailsAsync(params, new CallbackAdapter(5, this, productListCallback));
    }

    public final void querySubsDetails(ArrayList products, CallbackAdapter callback) {
        // Same checks as queryInAppDetails, but each product is queried with the "subs" type, and
        // the adapter with mode 6 receives the results.
        if (!this.billingClient.isReady()) {
            Log.e("AppBillingClient", "BillingClient is not ready");
            if (callback != null) {
                callback.mergeDetails(-1, new ArrayList<>());
            }
            return;
        }
        if (products.isEmpty()) {
            Log.e("AppBillingClient", "Product SUBs list cannot be empty.");
            if (callback != null) {
                callback.mergeDetails(-1, new ArrayList<>());
            }
            return;
        }
        UiHelper.logDebug("AppBillingClient", "queryProductSUBsDetails: " + products);
        ArrayList productList = new ArrayList<>();
        for (ProductDetailsItem product : (ArrayList<ProductDetailsItem>) products) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product.getProductId()).setProductType("subs").build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        this.billingClient.queryProductDetailsAsync(params, new CallbackAdapter(6, this, callback));
    }

    public final void queryPurchases(int productType) {
        // When the client is not ready, this returns silently, because there is no callback to
        // inform.
        if (!this.billingClient.isReady()) {
            Log.e("AppBillingClient", "BillingClient is not ready");
            return;
        }
        String type;
        // Type 1 maps to "inapp" and any other value to "subs"; the listener receives both the
        // type string and the number.
        if (productType == 1) {
            type = "inapp";
        } else {
            type = "subs";
        }
        com.android.billingclient.api.BillingClient client = this.billingClient;
        PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(type, productType);
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), purchaseUpdateListener);
    }

    public final void querySubscriptions(BillingMessage callback) {
        if (!this.billingClient.isReady()) {
            Log.e("AppBillingClient", "BillingClient is not ready");
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            return;
        }
        com.android.billingclient.api.BillingClient client = this.billingClient;
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new QueryCallback(this, callback, 1));
    }

    /**
     * Removal is posted the same way as addition, so an add followed by a remove from any thread
     * runs in that order on the main thread.
     */
    public final void removeOnInitBillingListener(BillingTeardown listener) {
        if (UiHelper.isDebugLogEnabled()) {
            Log.d("AppBillingClient", "removeOnInitBillingListener: " + Thread.currentThread().getName());
        }
        mainHandler.post(new OnInitBillingListener(this, listener, 1));
    }
}
