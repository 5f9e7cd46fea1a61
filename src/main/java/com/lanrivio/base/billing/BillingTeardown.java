package com.lanrivio.base.billing;

import holder.ListenerHolder;

import android.content.Context;

import app.ads2.DialogActionConsumer;

import java.util.Optional;

/**
 * Pelepasan sumber daya penagihan. Meneruskan dua pesan ke konektor,
 * lalu membersihkan pendengar di pemegang.
 */
public final class BillingTeardown {
    public final BillingClient billingConnector;
    public final Context          context;
    public final ListenerHolder   listenerHolder;

    public BillingTeardown(BillingClient billingConnector, Context context, 
                           long ignoredValue, 
                           ListenerHolder listenerHolder) {
        this.billingConnector = billingConnector;
        this.context = context;
        this.listenerHolder = listenerHolder;
    }

    public final void release() {
        Context context = this.context;
        com.lanrivio.base.billing.BillingMessage listener = new com.lanrivio.base.billing.BillingMessage(context, 0);
        BillingClient connector = this.billingConnector;
        // Message 0 goes to the in-app query while message 1 goes to the subscription query. Both are built
        // from the same context, in this order.
        connector.queryInAppPurchases(listener);
        connector.querySubscriptions(new com.lanrivio.base.billing.BillingMessage(context, 1));

        ListenerHolder holder = this.listenerHolder;
        // The consumer runs only when a listener is set, and it must run before the field is
        // cleared below, or it would never see the listener.
        Optional.ofNullable(holder.value).ifPresent(new DialogActionConsumer(15));
        // Cleared even when it was already null, so repeated release calls leave the holder empty.
        holder.value = null;
    }
}
