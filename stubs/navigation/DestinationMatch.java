// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import android.os.Bundle;

/** A destination found for a route, with the arguments read from the route. */
public class DestinationMatch {
    public final Destination destination;
    public final Bundle arguments;

    public DestinationMatch(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
