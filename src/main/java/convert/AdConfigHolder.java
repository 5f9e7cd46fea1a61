/*
 * Copies a Play Purchase into a BillingItem, one field at a time, in one static method.
 */
package convert;

import app.billing.model.BillingItem;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

/**
 * Converts Google Play purchases into the app's own BillingItem.
 */
public final class AdConfigHolder {
    private AdConfigHolder() {
    }

    /**
     * The product id list is copied into a new ArrayList, so later changes to the item's list
     * leave the Purchase untouched; purchase must not be null.
     */
    public static BillingItem fromPurchase(Purchase purchase) {
        return new BillingItem(purchase.getOrderId(), purchase.getPackageName(), new ArrayList<>(purchase.getProducts()),
                purchase.getPurchaseTime(), purchase.getPurchaseState(), purchase.getPurchaseToken(), purchase.getQuantity(),
                purchase.getSignature());
    }
}
