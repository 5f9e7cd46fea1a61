// Stand-in for a Compose UI internal (LayoutNode), under the name the merged code calls: the served
// class is internal.
package node;

import collection.ArrayVector;
import modifier.ChainNode;

/** A node of the layout tree with its modifier chain, its state and its children. */
public class TreeNode {
    /** The node's current layout state. */
    public static final class LayoutState {
        public NodeState state = NodeState.Idle;
    }

    /** The head of the node's modifier chain. */
    public static final class Chain {
        public ChainNode head;
    }

    public final LayoutState layoutState = new LayoutState();
    public final Chain chain = new Chain();
    public boolean isDetaching;
    public boolean positionDispatchPending;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean placed;
    private final ArrayVector<TreeNode> children = new ArrayVector<>(new TreeNode[16]);

    public boolean needsMeasure() {
        return this.measurePending;
    }

    public boolean needsLayout() {
        return this.layoutPending;
    }

    public boolean isPlaced() {
        return this.placed;
    }

    public ArrayVector<TreeNode> children() {
        return this.children;
    }
}
