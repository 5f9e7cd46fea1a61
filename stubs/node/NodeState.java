// Stand-in for a Compose UI internal (LayoutNode.LayoutState), under the name the merged code calls.
package node;

/** What a layout node is busy with. */
public enum NodeState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
