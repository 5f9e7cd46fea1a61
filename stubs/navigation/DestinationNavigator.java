// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import android.os.Bundle;

/** A navigator: resolve gives the destination it navigates to; getState() its back stack state. */
public class DestinationNavigator {
    private final State state = new State();

    /** Navigates to the destination; this plain navigator goes where it is asked. */
    public Destination resolve(Destination destination) {
        return destination;
    }

    public State getState() {
        return this.state;
    }

    /** The back stack state; createEntry makes an entry for a destination with its arguments. */
    public static class State {
        public BackStackEntry createEntry(Destination destination, Bundle arguments) {
            return new BackStackEntry(destination, new navimpl.EntryImpl(arguments));
        }
    }
}
