/*
 * Sets up billing in two layers: the shared BillingManager, and the app-level BillingClient
 * wrapper passed in, whose fields this task assigns directly. Each pro product id becomes an entry
 * of a new PurchaseConfig. A new Play BillingClient is built with the wrapper's purchases
 * listener. A ReconnectTask is then posted to the wrapper's main handler.
 */
package com.lanrivio.base.billing;

import android.content.Context;

import app.billing.model.ProductDetailsItem;
import config.PurchaseConfig;

import java.util.ArrayList;

/**
 * Started on its own thread at app start so that app start is not held up: connects the billing
 * singleton with the product ids and the remote-config key set on the app's BillingClient, and sets
 * up that BillingClient: its pro products (each saved product id as an in-app product that is
 * acknowledged, not consumed), its Play client with its purchases listener, and the connection,
 * which starts on the main thread where the connection listener runs.
 */
public final class BillingInitTask implements Runnable {
    public final BillingClient appBillingClient;
    public final Context context;

    public BillingInitTask(BillingClient appBillingClient, Context context) {
        this.appBillingClient = appBillingClient;
        this.context = context;
    }

    @Override
    public void run() {
        BillingManager.getInstance().init(context, appBillingClient.productIds, appBillingClient.lifetimeProductId);
        ArrayList<ProductDetailsItem> products = new ArrayList<>();
        // getSavedProductIds re-reads remote config here, so the catalogue follows whatever value
        // is active when this runs.
        for (Object productId : appBillingClient.getSavedProductIds()) {
            products.add(new ProductDetailsItem((String) productId, null, null, null, 1, 2));
        }
        appBillingClient.purchaseConfig = new PurchaseConfig(products, null);
        appBillingClient.billingClient = com.android.billingclient.api.BillingClient.newBuilder(context)
                .setListener(appBillingClient.purchasesListener).enablePendingPurchases().build();
        // Posting comes last, so the task on the main thread finds purchaseConfig and
        // billingClient already assigned.
        BillingClient.mainHandler.post(new ReconnectTask(appBillingClient, 1));
    }
}
