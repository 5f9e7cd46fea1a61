/*
 * Keeps the Play Billing connection alive for BillingClient. The same class is both the connection
 * state listener and the delayed reconnect Runnable. Both kinds share the client's billingClient,
 * retryDelay, connected, isInitialized and initListeners.
 */
package com.lanrivio.base.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

/**
 * Kind 0 is the client's connection listener: a finished setup marks the client connected and
 * initialized, resets the retry delay, queries the owned purchases and releases the init listeners;
 * a failed setup or a lost connection schedules a reconnect. Kind 1 is the delayed reconnect: it
 * starts the connection again when the Play client exists and is not ready.
 */
public final class ReconnectTask implements Runnable, BillingClientStateListener {
    public final BillingClient client;
    public final int kind;

    public ReconnectTask(BillingClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        com.android.billingclient.api.BillingClient playClient = this.client.billingClient;
        // Nothing happens when no Play client exists or it has connected in the meantime, so a
        // stale scheduled task never starts a second connection.
        if (playClient == null || playClient.isReady()) {
            return;
        }
        Log.d("AppBillingClient", "reconnect after " + this.client.retryDelay + " ms");
        // Results go to the client's reconnectTask, not to this object, so every attempt reports
        // to the same listener.
        playClient.startConnection(this.client.reconnectTask);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("AppBillingClient", "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() != 0) {
            BillingClient.scheduleReconnect(this.client);
            return;
        }
        BillingClient client = this.client;
        // A successful setup puts the delay back to 1000 ms for any later reconnect.
        client.retryDelay = 1000L;
        client.connected.setValue(Boolean.TRUE);
        // isInitialized is set before the listeners are released, so an OnInitBillingListener that
        // runs from now on releases its listener itself.
        client.isInitialized = true;
        client.queryInAppPurchases(null);
        client.querySubscriptions(null);
        // Looping over a copy lets release add or remove init listeners without breaking this
        // loop.
        for (BillingTeardown listener : new ArrayList<BillingTeardown>(client.initListeners)) {
            listener.release();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("AppBillingClient", "onBillingServiceDisconnected");
        this.client.connected.setValue(Boolean.FALSE);
        BillingClient.scheduleReconnect(this.client);
    }
}
