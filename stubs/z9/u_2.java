// Stand-in for kotlinx.serialization's internal JsonLiteralSerializer, under the minified name the
// merged code calls: the served jar keeps that serializer package-private.
package z9;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** The serializer of JSON literals, which are written as strings. */
public class u_2 {
    /**
     * Only the descriptor; the library serializer also reads and writes literals.
     */
    public static final SerialDescriptor b = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
}
