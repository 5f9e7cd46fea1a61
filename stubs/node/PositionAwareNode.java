// Stand-in for a Compose UI internal (LayoutAwareModifierNode), under the name the merged code calls.
package node;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A chain node told where its layout was placed. */
public interface PositionAwareNode {
    void onPlaced(LayoutCoordinates coordinates);
}
