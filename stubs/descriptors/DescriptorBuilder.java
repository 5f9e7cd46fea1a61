// Stand-in for a kotlinx.serialization internal, under the name the merged code calls: the served
// jar has it only under its own names.
package descriptors;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** A descriptor being built: element names and descriptors, and the class annotations. */
public class DescriptorBuilder {
    public final String serialName;
    public final List<String> names = new ArrayList<>();
    public final List<SerialDescriptor> descriptors = new ArrayList<>();
    public List annotations = new ArrayList();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds an element; a name may be used once. */
    public static void element(DescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }

    /** A descriptor with no elements of the kind: polymorphic slots are contextual. */
    public static SerialDescriptor build(String serialName, DescriptorKind kind, SerialDescriptor[] typeParameters) {
        SerialKind serialKind = kind == DescriptorKind.POLYMORPHIC ? SerialKind.CONTEXTUAL.INSTANCE : StructureKind.OBJECT.INSTANCE;
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, serialKind, typeParameters, builder -> Unit.INSTANCE);
    }
}
