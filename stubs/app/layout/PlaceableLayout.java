// Stand-in for a Compose foundation-layout internal (placing a child in a box), under the name the
// merged code calls: the served jar keeps it internal.
package app.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

/** Places the children of a box. */
public final class PlaceableLayout {
    private PlaceableLayout() {
    }

    /**
     * Places placeable in a box of boxWidth by boxHeight at the box's alignment, mirrored in a
     * right-to-left layout. Only bias alignments (all of Alignment's presets) are resolved; any
     * other places the child at the top start. The child's own alignment modifier is not read.
     */
    public static void place(Placeable.PlacementScope scope, Placeable placeable, Measurable measurable,
            LayoutDirection layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
        int x = 0;
        int y = 0;
        // Any other alignment stays at 0,0 here, while Compose's box calls alignment.align for
        // every Alignment.
        if (alignment instanceof BiasAlignment) {
            BiasAlignment bias = (BiasAlignment) alignment;
            float centerX = (boxWidth - placeable.getWidth()) / 2.0f;
            float centerY = (boxHeight - placeable.getHeight()) / 2.0f;
            float horizontal = layoutDirection == LayoutDirection.Ltr ? bias.getHorizontalBias() : -bias.getHorizontalBias();
            x = Math.round(centerX * (1.0f + horizontal));
            y = Math.round(centerY * (1.0f + bias.getVerticalBias()));
        }
        scope.place(placeable, x, y, 0.0f);
    }
}
