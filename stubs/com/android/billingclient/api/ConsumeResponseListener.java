// Stand-in for Google Play Billing's ConsumeResponseListener: no registry serves that library.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
