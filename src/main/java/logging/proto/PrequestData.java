/*
 * Single-field wrapper that ties a request context to its ProductId.
 */
package logging.proto;

public final class PrequestData implements Prequest {

    public final ProductId productId;

    public PrequestData(ProductId productId) {
        this.productId = productId;
    }
}
