// Stand-in for kotlinx.serialization's PolymorphicSerializer as the merged code calls it, under the
// minified name: the served jar has it only under its own names.
package u9;

import java.util.Collections;
import java.util.List;

/** The serializer of an open polymorphic base class: a the base class, b the class annotations. */
public class e_2 {
    public final f9.b_2 a;
    public List b = Collections.emptyList();

    public e_2(f9.b_2 baseClass) {
        this.a = baseClass;
    }
}
