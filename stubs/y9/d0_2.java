// Stand-in for kotlinx.serialization's internal PluginGeneratedSerialDescriptor, under the
// minified name the merged code calls: the served jar keeps it internal.
package y9;

import java.util.ArrayList;
import java.util.List;

/** A descriptor built element by element: m adds an element with its name and optional flag. */
public class d0_2 {
    public final String serialName;
    public final int capacity;
    public final List<String> names = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();

    public d0_2(String serialName, int capacity) {
        this.serialName = serialName;
        this.capacity = capacity;
    }

    /**
     * capacity is never checked; kotlinx.serialization's arrays of that size reject one element
     * too many.
     */
    public void m(String name, boolean isOptional) {
        this.names.add(name);
        this.optional.add(isOptional);
    }

    @Override
    public String toString() {
        return this.serialName + this.names;
    }
}
