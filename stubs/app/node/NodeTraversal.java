// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.node;

import kotlin.jvm.functions.Function1;

import app.focus.TraversableNode;

/** Walks the children of a traversable node depth first, as the visitor's TraversalAction says. */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void traverseChildren(TraversableNode node, Function1 visitor) {
        for (TraversableNode child : node.children) {
            Object action = visitor.invoke(child);
            if (action == TraversalAction.CancelTraversal) {
                return;
            }
            if (action == TraversalAction.ContinueTraversal) {
                traverseChildren(child, visitor);
            }
        }
    }
}
