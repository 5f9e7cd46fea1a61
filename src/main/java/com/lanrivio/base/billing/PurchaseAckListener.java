/*
 * Answers the Play Billing consume and acknowledge calls by only writing their outcome to the
 * debug log under the AppBillingClient tag. No state changes, so a failed consume or acknowledge
 * shows up nowhere but the log.
 */
package com.lanrivio.base.billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Logs the answer to consuming (kind 13) or acknowledging (kind 12) a purchase.
 */
public final class PurchaseAckListener implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    public final int kind;

    public PurchaseAckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // The consume answer also carries the purchase token, which ties the log line to one
        // purchase.
        Log.d("AppBillingClient", "onConsumeResponse: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage() + " token " + purchaseToken);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d("AppBillingClient", "onAcknowledgePurchaseResponse: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }
}
