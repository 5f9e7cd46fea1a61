// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import java.util.LinkedHashMap;
import java.util.Map;

/** A destination that groups others: nodes holds them by id, and the id of its start node. */
public class DestinationGroup extends Destination {
    public final Nodes nodes = new Nodes();

    /** The group's nodes by id; startId is the id of the start node. */
    public static class Nodes {
        public int startId;
        public final Map<Integer, Destination> byId = new LinkedHashMap<>();

        public Destination find(int id) {
            return this.byId.get(id);
        }
    }
}
