// Stand-in for Jetpack Compose UI internals, under the minified name the merged code calls: the
// members of ComposeUiNode.Companion (node constructor and property setters).
package G0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class h_2 {
    /** ComposeUiNode.Companion.getConstructor(). */
    public static final A_2 b = () -> ComposeUiNode.Companion.getConstructor().invoke();
    /** ComposeUiNode.Companion.getSetModifier(). */
    public static final g_2 c = (node, value) -> ((Function2) ComposeUiNode.Companion.getSetModifier()).invoke(node, value);
    /** ComposeUiNode.Companion.getSetResolvedCompositionLocals(). */
    public static final g_2 d = (node, value) -> ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals()).invoke(node, value);
    /** ComposeUiNode.Companion.getSetMeasurePolicy(). */
    public static final g_2 e = (node, value) -> ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy()).invoke(node, value);
    /** ComposeUiNode.Companion.getSetCompositeKeyHash(). */
    public static final g_2 f = (node, value) -> ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(node, value);

    private h_2() {
    }
}
