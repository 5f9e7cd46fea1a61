// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import java.util.ArrayList;
import java.util.List;

/** A graph of destinations; matchRoute finds the destination whose route equals the route. */
public class NavigationGraph extends Destination {
    public final List<Destination> nodes = new ArrayList<>();

    public DestinationMatch matchRoute(String route, boolean searchChildren, NavigationGraph lastVisited) {
        for (Destination node : this.nodes) {
            // Only an exactly equal route string matches and no arguments are read, where
            // Navigation's NavGraph also matches route patterns and fills their arguments.
            if (route.equals(node.routeHolder.route)) {
                return new DestinationMatch(node, null);
            }
            if (searchChildren && node instanceof NavigationGraph && node != lastVisited) {
                DestinationMatch match = ((NavigationGraph) node).matchRoute(route, true, this);
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }
}
