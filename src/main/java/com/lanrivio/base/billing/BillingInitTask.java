package com.lanrivio.base.billing;

import android.content.Context;

/**
 * Started on its own thread at app start so that app start is not held up: connects the billing
 * singleton with the product ids and the remote-config key set on the app's BillingClient.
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
    }
}
