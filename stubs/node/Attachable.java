// Stand-in for a Jetpack Compose modifier-node interface, under the renamed name the merged code
// calls: the node is told when it is attached to the layout tree.
package node;

public interface Attachable {
    void onAttach();
}
