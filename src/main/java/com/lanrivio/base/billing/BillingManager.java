/*
 * Keeps Google Play purchase state in LiveData for observers and answers pro checks from the last
 * answers received. init builds the Play client once, and its setup listener triggers
 * queryPurchases. Purchase-flow updates run both queries again. Each successful query replaces its
 * list as a whole, and a failed query leaves the list untouched. isPro reads both lists together
 * and matches purchased products against getSavedProductIds, which reads remote config again on
 * every call.
 */
package com.lanrivio.base.billing;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's billing singleton. init connects to Google Play Billing and then queries the owned
 * in-app and subscription purchases into purchaseInappList and purchaseSubList; isPro tells whether
 * one of them is a completed purchase of a pro product id. The pro ids are the JSON list stored
 * under the remote-config key lifetimeProductId, or productIds when that value is empty or
 * unreadable. With no such purchase (and before any query answered) the user is not pro.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    /**
     * volatile lets a reader that gets instance outside the lock see a fully constructed object.
     */
    public static volatile BillingManager instance;
    public BillingClient billingClient;
    public List<String> productIds = new ArrayList<>();
    public String lifetimeProductId = "pro_life_time_id";
    /**
     * Posted from the billing callbacks, so observers receive changes on the main thread.
     */
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Both lists hold copies of the query answers, never the library's own list objects.
     */
    public final MutableLiveData<List<Purchase>> purchaseInappList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<Purchase>> purchaseSubList = new MutableLiveData<>(new ArrayList<>());

    public static BillingManager getInstance() {
        synchronized (BillingManager.class) {
            if (instance == null) {
                instance = new BillingManager();
            }
        }
        return instance;
    }

    /** Connects once; on success both purchase lists are queried. */
    public synchronized void init(Context context, List<String> productIds, String lifetimeProductId) {
        // Null arguments keep the current values, and the ids are copied, so later changes by the
        // caller do not reach this list. These assignments run even when the client already
        // exists, so a second init can change which products count as pro.
        if (productIds != null) {
            this.productIds = new ArrayList<>(productIds);
        }
        if (lifetimeProductId != null) {
            this.lifetimeProductId = lifetimeProductId;
        }
        // The early return keeps one client and one connection for the singleton. A later init
        // never reconnects, even after a disconnect.
        if (this.billingClient != null) {
            return;
        }
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.d("AppBillingClient", "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                // Any other response code leaves connected unchanged and runs no query.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    connected.postValue(Boolean.TRUE);
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("AppBillingClient", "onBillingServiceDisconnected");
                // Only the flag changes. The purchase lists keep their last values, so isPro goes
                // on answering from them.
                connected.postValue(Boolean.FALSE);
            }
        });
    }

    /** Refreshes both purchase lists from Google Play; does nothing while not connected. */
    public void queryPurchases() {
        BillingClient client = this.billingClient;
        if (client == null || !client.isReady()) {
            Log.e("AppBillingClient", "BillingClient is not ready");
            return;
        }
        queryPurchases(client, BillingClient.ProductType.INAPP, purchaseInappList);
        queryPurchases(client, BillingClient.ProductType.SUBS, purchaseSubList);
    }

    private static void queryPurchases(BillingClient client, String productType, MutableLiveData<List<Purchase>> target) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productType).build();
        // The answer arrives asynchronously, so isPro still sees the old list right after this
        // call returns.
        client.queryPurchasesAsync(params, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // postValue lets the callback thread set the value. A null answer becomes an empty
                // list, so a successful answer with no purchases clears the list.
                target.postValue(purchases == null ? new ArrayList<>() : new ArrayList<>(purchases));
            } else {
                Log.e("AppBillingClient", "queryPurchases " + productType + ": " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            }
        });
    }

    /** A purchase made or canceled in the purchase flow: the owned lists are queried again. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("AppBillingClient", "onPurchasesUpdated: response code: " + billingResult.getResponseCode() + " message: " + billingResult.getDebugMessage());
        // A canceled flow or an empty update starts no query. A new purchase reaches the lists
        // only through the re-query, never from the purchases argument.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            queryPurchases();
        }
    }

    /** The pro product ids: the remote-config JSON list under lifetimeProductId, else productIds. */
    public List<String> getSavedProductIds() {
        String json;
        try {
            // The field lifetimeProductId is used as the remote-config key, not as a product id.
            // Any exception while reading counts as an empty value.
            json = FirebaseRemoteConfig.getInstance().getString(this.lifetimeProductId);
        } catch (Exception e) {
            json = "";
        }
        if (json == null || json.trim().isEmpty()) {
            return this.productIds;
        }
        try {
            // Example: the value ["pro_a","pro_b"] gives those two ids. A value of null, or JSON
            // that is not a string array, leads to productIds.
            String[] ids = new Gson().fromJson(json, String[].class);
            if (ids == null) {
                return this.productIds;
            }
            ArrayList<String> list = new ArrayList<>();
            for (String id : ids) {
                list.add(id);
            }
            return list;
        } catch (Exception e) {
            return this.productIds;
        }
    }

    /** True only while a completed purchase of a pro product id is owned. */
    public boolean isPro() {
        List<String> proIds = getSavedProductIds();
        // With no pro ids, nothing the user owns can count as pro.
        if (proIds == null || proIds.isEmpty()) {
            return false;
        }
        ArrayList<Purchase> owned = new ArrayList<>();
        List<Purchase> inapp = purchaseInappList.getValue();
        if (inapp != null) {
            owned.addAll(inapp);
        }
        List<Purchase> subs = purchaseSubList.getValue();
        if (subs != null) {
            owned.addAll(subs);
        }
        for (Purchase purchase : owned) {
            // Pending purchases are skipped, so a purchase still awaiting payment does not unlock
            // pro.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // A purchase can cover several products, and one match is enough.
            for (String productId : purchase.getProducts()) {
                if (proIds.contains(productId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
