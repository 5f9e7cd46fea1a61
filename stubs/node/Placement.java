// Stand-in for a Jetpack Compose layout type, under the renamed name the merged code calls: the
// coordinates a layout was placed at.
package node;

public interface Placement {
}
