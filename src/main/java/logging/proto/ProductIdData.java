/*
 * Holds one boxed id; because it is an Integer, it may be null.
 */
package logging.proto;

public final class ProductIdData implements ProductId {

    public final Integer originAssociatedProductId;

    public ProductIdData(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }
}
