// Stand-in for Compose UI internals (the node-kind helpers of DelegatableNode), under the name the
// merged code calls.
package node;

import androidx.compose.ui.layout.LayoutCoordinates;
import collection.ArrayVector;
import modifier.ChainNode;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** Coordinates of the layout the node sits in, for the given node kind. */
    public static LayoutCoordinates coordinatorFor(Object node, int kind) {
        // Ignores kind and returns a null coordinator as is, unlike Compose's requireCoordinator,
        // which uses kind and throws.
        return ((ChainNode) node).coordinator;
    }

    /** Takes the last node off the stack; null when there is no stack or it is empty. */
    public static ChainNode popOrNull(ArrayVector<ChainNode> stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return stack.removeLast();
    }
}
