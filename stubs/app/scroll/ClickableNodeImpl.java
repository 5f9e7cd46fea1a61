// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.scroll;

import kotlin.jvm.functions.Function0;

/** The clickable node of the clickable modifier. */
public class ClickableNodeImpl extends ClickableNode {
    public ClickableNodeImpl(boolean enabled, Function0 onClick) {
        super(enabled, onClick);
    }
}
