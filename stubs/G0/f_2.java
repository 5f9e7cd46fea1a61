// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package G0;

import kotlin.jvm.functions.Function0;

/** Node helpers: n invalidates a node's semantics, r runs a block whose reads the node observes. */
public final class f_2 {
    private f_2() {
    }

    public static void n(y.H_2 node) {
        node.semanticsVersion++;
    }

    public static void r(y.H_2 node, Function0 block) {
        // Only runs block, while Compose's observeReads runs it under the owner's snapshot
        // observer, so later changes to what it read call the node back.
        block.invoke();
    }

    /** The layout node a node sits on; y is its density. */
    public static LayoutNode v(l_2 node) {
        return new LayoutNode(node.density);
    }

    /** What the merged code reads of a layout node. */
    public static final class LayoutNode {
        public final d1.c_2 y;

        public LayoutNode(d1.c_2 density) {
            this.y = density;
        }
    }
}
