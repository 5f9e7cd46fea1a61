// Stand-in for a Compose UI internal (Modifier.Node as the layout tree sees it), under the name the
// merged code calls: the served node keeps these fields internal.
package modifier;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * One node of a modifier chain: kinds are the node kinds it implements (bit flags), aggregateKinds
 * those of it and every node after it, next the following node.
 */
public class ChainNode {
    public int kinds;
    public int aggregateKinds;
    public ChainNode next;
    /** Coordinates of the layout the node is placed in, once it is placed. */
    public LayoutCoordinates coordinator;
}
