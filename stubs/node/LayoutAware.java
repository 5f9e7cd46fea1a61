// Stand-in for a Jetpack Compose modifier-node interface, under the renamed name the merged code
// calls: the node is told where its layout was placed.
package node;

public interface LayoutAware {
    void onPlaced(Placement placement);
}
