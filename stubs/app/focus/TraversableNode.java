// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.focus;

import java.util.ArrayList;
import java.util.List;

/** A node of the modifier tree that traversals visit; lastChild and lastData are scratch of a traversal. */
public class TraversableNode {
    /** The modifier node this one wraps. */
    public static class ModifierNode {
        public boolean isAttached;
    }

    public final ModifierNode modifierNode = new ModifierNode();
    public final List<TraversableNode> children = new ArrayList<>();
    public TraversableNode lastChild;
    public Object lastData;
}
