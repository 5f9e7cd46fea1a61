/*
 * Static Java wrappers over two Compose functions. painterResource passes straight through.
 * lazyGrid builds LazyVerticalGrid's default-argument mask from which arguments are null, fixes
 * reverseLayout to false and passes a changed mask of 0.
 */
package rescompose;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Java entry points for Compose's painterResource and LazyVerticalGrid, in the form the calculator
 * screens call them.
 */
public final class ResourceComposables {
    private ResourceComposables() {
    }

    /** painterResource(id): the drawable resource id as a Painter. */
    public static Painter painterResource(int id, Composer composer, int changed) {
        // The changed mask is passed on unchanged, since this call keeps the same parameter order.
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content), never reversed. A null
     * argument takes LazyVerticalGrid's default. The served grid applies the platform overscroll
     * itself, so overscroll is not passed on. The caller's changed mask follows another parameter
     * order and is not forwarded: the grid compares every argument.
     */
    public static void lazyGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscroll, Function1 content,
            Composer composer, int changed) {
        // Bit n stands for LazyVerticalGrid's n-th parameter: modifier 2, state 4, contentPadding
        // 8, verticalArrangement 32, horizontalArrangement 64, flingBehavior 128. columns (bit 0),
        // reverseLayout (16), userScrollEnabled (256) and content are always passed, so they are
        // never defaulted. With only modifier and state null, the mask is 2 + 4 = 6.
        int defaults = (modifier == null ? 2 : 0) | (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0)
                | (verticalArrangement == null ? 32 : 0) | (horizontalArrangement == null ? 64 : 0)
                | (flingBehavior == null ? 128 : 0);
        // A changed mask of 0 makes Compose treat every argument as unknown and compare it;
        // reverseLayout is passed as false rather than defaulted.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, 0, defaults);
    }
}
