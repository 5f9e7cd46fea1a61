// Stand-in for kotlinx.serialization's internal ObjectSerializer, under the minified name the merged
// code calls: the served jar keeps it internal.
package y9;

import java.util.Collections;
import java.util.List;

/** The serializer of a Kotlin object: a the object itself, b its class annotations. */
public class Y_2 {
    public final Object a;
    public List b = Collections.emptyList();

    public Y_2(Object objectInstance) {
        this.a = objectInstance;
    }
}
