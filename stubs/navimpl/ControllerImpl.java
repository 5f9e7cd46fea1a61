// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navimpl;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.NavigationGraph;
import navigation.NavigationOptions;

/**
 * A controller's state: the restored navigator state and back stack, the saved back stacks by id,
 * the graph, the host, and the back stack that navigate adds to.
 */
public class ControllerImpl {
    public Bundle navigatorState;
    public Bundle[] backStack;
    public final LinkedHashMap backStackStates = new LinkedHashMap();
    public final Map<Integer, String> backStackIds = new HashMap<>();
    public NavigationGraph graph;
    public Object host = new Object();
    public final List<BackStackEntry> entries = new ArrayList<>();

    /** The graph of the top entry, or the root graph when the stack is empty. */
    public NavigationGraph getTopGraph() {
        for (int index = this.entries.size() - 1; index >= 0; index--) {
            Destination destination = this.entries.get(index).destination;
            if (destination instanceof NavigationGraph) {
                return (NavigationGraph) destination;
            }
        }
        return this.graph;
    }

    /** Adds an entry for the destination; a single-top navigation replaces an equal top entry. */
    public void navigate(Destination destination, Bundle arguments, NavigationOptions options) {
        if (options != null && options.singleTop && !this.entries.isEmpty()
                && this.entries.get(this.entries.size() - 1).destination == destination) {
            this.entries.remove(this.entries.size() - 1);
        }
        this.entries.add(new BackStackEntry(destination, new EntryImpl(arguments)));
    }
}
