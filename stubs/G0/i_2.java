// Stand-in for a Jetpack Compose UI internal, under the minified name the merged code calls: the
// holder of ComposeUiNode's companion (U7), read before the node setters are used.
package G0;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion U7 = ComposeUiNode.Companion;

    private i_2() {
    }
}
