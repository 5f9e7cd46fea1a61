/*
 * Product record with final fields; getNameWithPrice joins the name and price with " - " and
 * toString lists all three fields.
 */
package app.billing;

/**
 * A product offered in the pro dialog: its display name and its price as formatted by the store
 * (currency included).
 */
public final class Product {
    public final String productId;
    public final String name;
    public final String formattedPrice;

    public Product(String productId, String name, String formattedPrice) {
        this.productId = productId;
        this.name = name;
        this.formattedPrice = formattedPrice;
    }

    /** The name followed by the price, e.g. "Pro - $4.99"; the name alone when there is no price. */
    public final String getNameWithPrice() {
        // Null and empty prices both fall back to the bare name, e.g. name "Pro" with price ""
        // gives "Pro".
        if (formattedPrice == null || formattedPrice.isEmpty()) {
            return name;
        }
        return name + " - " + formattedPrice;
    }

    @Override
    public final String toString() {
        return "Product(productId=" + productId + ", name=" + name + ", formattedPrice=" + formattedPrice + ")";
    }
}
