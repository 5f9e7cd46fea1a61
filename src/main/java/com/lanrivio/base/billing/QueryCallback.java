/*
 * Converts each Purchase in a query answer with AdConfigHolder.fromPurchase. Only the success
 * branch writes the holder, so after a failed query the stored list keeps its previous value.
 */
package com.lanrivio.base.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import convert.AdConfigHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of an owned-purchases query: kind 0 for in-app products, 1 for subscriptions. On success
 * the client's list of that type is replaced by the answer; the callback, when given, receives the
 * answer (an empty list when the query failed).
 */
public final class QueryCallback implements PurchasesResponseListener {
    public final BillingClient client;
    public final BillingMessage callback;
    public final int kind;

    public QueryCallback(BillingClient client, BillingMessage callback, int kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchases) {
        ArrayList items = new ArrayList<>();
        if (billingResult.getResponseCode() != 0) {
            // The log names the type by kind, 0 as inapp and anything else as subs, which matches
            // the holder chosen below.
            Log.e("AppBillingClient", "queryPurchases " + (this.kind == 0 ? "inapp" : "subs") + ": "
                    + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        } else {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    items.add(AdConfigHolder.fromPurchase(purchase));
                }
            }
            if (this.kind == 0) {
                // Each holder gets its own copy, so later changes to the list handed to callback
                // do not reach the stored value.
                this.client.inAppPurchases.setValue(new ArrayList<>(items));
            } else {
                this.client.subscriptionPurchases.setValue(new ArrayList<>(items));
            }
        }
        if (this.callback != null) {
            this.callback.onResult(items);
        }
    }
}
