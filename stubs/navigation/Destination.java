// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import android.os.Bundle;

/** A destination: its id, route and default arguments; mergeArguments adds the defaults to arguments. */
public class Destination {
    public static int defaultId = 0;
    public int id;
    public final RouteHolder routeHolder = new RouteHolder();
    public final Bundle defaultArguments = new Bundle();
    public DestinationGroup parent;
    public final Details details = new Details();

    /** The defaults overlaid with the given arguments; null when both are empty. */
    public Bundle mergeArguments(Bundle arguments) {
        if (arguments == null && this.defaultArguments.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(this.defaultArguments);
        if (arguments != null) {
            merged.putAll(arguments);
        }
        return merged;
    }

    /** Holds the destination's route. */
    public static class RouteHolder {
        public Object route;
    }

    /** The destination's details; id is its id. */
    public static class Details {
        public int id;
    }
}
