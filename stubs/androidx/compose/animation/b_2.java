// Stand-in for a Compose animation internal, under the minified name the merged code calls: the
// ColumnScope form of AnimatedVisibility.
package androidx.compose.animation;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class b_2 {
    private b_2() {
    }

    /**
     * ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) in the enclosing
     * column. Null arguments take AnimatedVisibility's defaults (expand and fade vertically). changed
     * is the caller's changed mask, slot 0 being the column scope.
     */
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        // The default mask counts the value parameters after the scope receiver: visible is bit 0.
        int defaults = (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0)
                | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, modifier, enter, exit, label,
                content, composer, changed, defaults);
    }
}
