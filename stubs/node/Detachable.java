// Stand-in for a Jetpack Compose modifier-node interface, under the renamed name the merged code
// calls: the node is told when it is detached from the layout tree.
package node;

public interface Detachable {
    void onDetach();
}
