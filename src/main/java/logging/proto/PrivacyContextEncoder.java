/*
 * Writes a PrivacyContext as two fields. The first, privacyContext, holds the nested prequest of
 * its PrivacyContextData and goes through the encoder registered for its class. The second,
 * productIdOrigin, does not depend on the input. A PrivacyContext that is not a PrivacyContextData
 * throws ClassCastException.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoder<PrivacyContext> {

    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();

    public static final FieldDescriptor PRIVACY_CONTEXT = FieldDescriptor.of("privacyContext");

    public static final FieldDescriptor PRODUCT_ID_ORIGIN = FieldDescriptor.of("productIdOrigin");

    @Override
    public void encode(PrivacyContext privacyContext, ObjectEncoderContext objectEncoderContext) throws IOException {
        objectEncoderContext.add(PRIVACY_CONTEXT, (Object) ((PrivacyContextData) privacyContext).prequest);
        // The product id origin is always written as EVENT_OVERRIDE
        objectEncoderContext.add(PRODUCT_ID_ORIGIN, (Object) OverrideType.EVENT_OVERRIDE);
    }
}
