// Stand-in for Play Billing's product entry of a details query, under the name the merged code calls: no
// registry serves that library.
package billing;

/** A product to query: its id and product type ("inapp", "subs", "play_pass_subs" ...). */
public final class Product {
    public final String productId;
    public final String productType;

    public Product(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
