// Stand-in for Google Play Billing's PurchasesUpdatedListener: no registry serves that library.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
