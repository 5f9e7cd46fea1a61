// Stand-in for a kotlinx.serialization internal, under the name the merged code calls: the served
// jar has it only under its own names.
package serializers;

/** A polymorphic serializer: baseClass is the base class (a KClass). */
public class PolymorphicHandler {
    public final Object baseClass;

    public PolymorphicHandler(Object baseClass) {
        this.baseClass = baseClass;
    }
}
