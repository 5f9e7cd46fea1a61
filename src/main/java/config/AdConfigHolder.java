/*
 * Maps Play Billing ProductDetails to SubscriptionDetails one for one. Only the one-time purchase
 * offer is read, so for a subscription all price fields stay empty.
 */
package config;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.ProductDetails;

import app.billing.model.SubscriptionDetails;

/** Turns Play product details into the app's product details. */
public final class AdConfigHolder {
    private AdConfigHolder() {
    }

    /**
     * One item per product, in list order, with id, title, description, name, Play's product type
     * and, for a one-time product, its price; quantity (the app's product type) is left 0 for the
     * caller to set.
     */
    public static ArrayList copyToList(List list) {
        ArrayList<SubscriptionDetails> items = new ArrayList<>();
        // Each element must be a ProductDetails, or the cast throws ClassCastException; a null
        // list throws before the loop starts.
        for (Object element : list) {
            ProductDetails details = (ProductDetails) element;
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            // With no one-time offer, the formatted price and currency are null and the amount is
            // 0. The amount is in micros, millionths of the currency unit: 1.99 arrives as
            // 1990000.
            items.add(new SubscriptionDetails(details.getProductId(), details.getTitle(), details.getDescription(), details.getName(),
                    offer != null ? offer.getFormattedPrice() : null, offer != null ? offer.getPriceAmountMicros() : 0L,
                    offer != null ? offer.getPriceCurrencyCode() : null, details.getProductType()));
        }
        return items;
    }
}
