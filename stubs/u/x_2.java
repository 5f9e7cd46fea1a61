// Stand-in for an androidx.collection internal (its mutable hash map), under the minified name the
// merged code calls: the served MutableScatterMap is final and has no public no-argument constructor.
package u;

import java.util.HashMap;

/** A mutable key-value map, empty when created. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class x_2 extends HashMap<Object, Object> {
    public x_2() {
        super();
    }
}
