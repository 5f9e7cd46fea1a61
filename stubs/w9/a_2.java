// Stand-in for a kotlinx.serialization internal, under the minified name the merged code calls:
// the served jar has it only under its own names.
package w9;

import java.util.ArrayList;
import java.util.List;

/** A class descriptor being built: names and descriptors of its elements; annotations of the class. */
public class a_2 {
    public final String serialName;
    public final List<String> names = new ArrayList<>();
    public final List<g_2> descriptors = new ArrayList<>();
    public List annotations = new ArrayList();

    public a_2(String serialName) {
        this.serialName = serialName;
    }

    /** Adds an element with its name and descriptor. */
    public static void a(a_2 builder, String name, g_2 descriptor) {
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        // No element annotations or optional flags are kept, which kotlinx.serialization's builder
        // records per element.
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }
}
