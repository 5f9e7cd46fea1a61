/*
 * Collects the products for billing into an ordered list and a map by id, and keeps the purchase
 * verifier next to them.
 */
package config;

import app.billing.model.ProductDetailsItem;

import com.lanrivio.base.billing.PurchaseVerifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The products the billing client sells: products in the order given, productMap the same items by
 * product id, and verifier the signature check for purchases (null when no public key is set).
 */
public final class PurchaseConfig {
    public final ArrayList products;
    public final HashMap productMap;
    public final PurchaseVerifier verifier;

    public PurchaseConfig(List<ProductDetailsItem> products, PurchaseVerifier verifier) {
        this.products = new ArrayList<>();
        this.productMap = new HashMap<>();
        // A null list gives an empty config instead of an exception.
        if (products != null) {
            for (ProductDetailsItem product : products) {
                // Null entries are dropped from both collections.
                if (product == null) {
                    continue;
                }
                this.products.add(product);
                // With a duplicate id the map keeps the last item while products keeps both, so
                // the two collections can differ in size.
                this.productMap.put(product.getProductId(), product);
            }
        }
        this.verifier = verifier;
    }
}
