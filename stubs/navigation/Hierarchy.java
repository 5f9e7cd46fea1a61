// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import java.util.ArrayList;
import java.util.List;

/** ancestors: the destination, then its parent groups up to the root. */
public final class Hierarchy {
    private Hierarchy() {
    }

    public static List<Destination> ancestors(Destination destination) {
        List<Destination> chain = new ArrayList<>();
        for (Destination node = destination; node != null; node = node.parent) {
            chain.add(node);
        }
        return chain;
    }
}
