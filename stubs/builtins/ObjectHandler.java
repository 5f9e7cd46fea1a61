// Stand-in for a kotlinx.serialization internal, under the name the merged code calls: the served
// jar has it only under its own names.
package builtins;

/** The serializer of an object declaration: its serial name and the instance. */
public class ObjectHandler {
    public final String serialName;
    public final Object instance;

    public ObjectHandler(String serialName, Object instance) {
        this.serialName = serialName;
        this.instance = instance;
    }
}
