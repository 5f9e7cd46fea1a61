// Stand-in for a kotlinx.serialization internal, under the name the merged code calls: the served
// jar has it only under its own names.
package serializers;

/** A contextual serializer: the class it serializes, looked up in the module. */
public class ContextualHandler {
    public final Object serializableClass;

    public ContextualHandler(Object serializableClass) {
        this.serializableClass = serializableClass;
    }
}
