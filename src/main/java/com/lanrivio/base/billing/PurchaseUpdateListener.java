/*
 * Passes Play Billing callbacks on to the app's BillingClient. Purchase updates go to
 * handlePurchasesUpdate. Query answers are converted with AdConfigHolder.fromPurchase and stored
 * in the holder for their type. When no client was given, BillingClient.getInstance() is looked up
 * at callback time, so the instance current then receives the data.
 */
package com.lanrivio.base.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import convert.AdConfigHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Two uses. Built with the client it is the Play client's purchases listener and hands every update
 * to handlePurchasesUpdate. Built with a product type ("inapp" or "subs") and the app's type number
 * (1 in-app, else subscription) it answers an owned-purchases query of that type and replaces the
 * shared client's list of that type.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener, PurchasesResponseListener {
    public final BillingClient client;
    public final String type;
    public final int productType;

    public PurchaseUpdateListener(BillingClient client) {
        this.client = client;
        this.type = null;
        this.productType = 0;
    }

    public PurchaseUpdateListener(String type, int productType) {
        this.client = null;
        this.type = type;
        this.productType = productType;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        BillingClient target = this.client != null ? this.client : BillingClient.getInstance();
        // The purchases argument may be null; an empty list goes on instead, so
        // handlePurchasesUpdate never sees null.
        target.handlePurchasesUpdate(billingResult, purchases == null ? new ArrayList<>() : purchases);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Response code 0 is BillingResponseCode.OK. On any other code the stored list keeps its
        // old value rather than being cleared.
        if (billingResult.getResponseCode() != 0) {
            Log.e("AppBillingClient", "queryPurchases " + this.type + ": " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }
        ArrayList items = new ArrayList<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                items.add(AdConfigHolder.fromPurchase(purchase));
            }
        }
        BillingClient target = this.client != null ? this.client : BillingClient.getInstance();
        // Here 1 means in-app and any other number means subscriptions, the reverse of
        // QueryCallback, where 0 is in-app. A null list from Play stores an empty list.
        if (this.productType == 1) {
            target.inAppPurchases.setValue(items);
        } else {
            target.subscriptionPurchases.setValue(items);
        }
    }
}
