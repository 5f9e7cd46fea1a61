// Stand-in for a kotlinx.serialization internal, under the name the merged code calls: the served
// jar has it only under its own names.
package builtins;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.StringCompanionObject;

/** The serializer of strings; descriptor is its descriptor. */
public final class TextSerializer {
    public static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    private TextSerializer() {
    }
}
