// Stand-in for a Compose Animation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package w;

import androidx.compose.ui.unit.LayoutDirection;

/** The scope of an animated content transition; c is its layout direction. */
public class n_2 {
    public final LayoutDirection c;

    public n_2(LayoutDirection layoutDirection) {
        this.c = layoutDirection;
    }
}
