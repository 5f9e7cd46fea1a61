// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

/** An entry of a back stack as the host shows it: its destination and its saved state. */
public class BackStackItem {
    public final Destination destination;
    public final Object state;

    public BackStackItem(Destination destination, Object state) {
        this.destination = destination;
        this.state = state;
    }
}
