// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

/** One entry of the back stack: its destination and the state holder with its arguments. */
public class BackStackEntry {
    public final Destination destination;
    public final navimpl.EntryImpl impl;

    public BackStackEntry(Destination destination, navimpl.EntryImpl impl) {
        this.destination = destination;
        this.impl = impl;
    }
}
