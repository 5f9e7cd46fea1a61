/*
 * Writes a ProductId as the single field originAssociatedProductId, read from the ProductIdData
 * cast. The value is added as an Object, so its encoding is left to the context rather than a
 * typed overload.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ProductIdEncoder implements ObjectEncoder<ProductId> {

    public static final ProductIdEncoder INSTANCE = new ProductIdEncoder();

    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public void encode(ProductId productId, ObjectEncoderContext objectEncoderContext) throws IOException {
        objectEncoderContext.add(ORIGIN_ASSOCIATED_PRODUCT_ID, (Object) ((ProductIdData) productId).originAssociatedProductId);
    }
}
