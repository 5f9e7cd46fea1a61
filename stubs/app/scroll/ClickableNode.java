// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.scroll;

import kotlin.jvm.functions.Function0;

/** A clickable: whether it is enabled and what a click does. */
public class ClickableNode {
    public boolean enabled;
    public Function0 onClick;

    public ClickableNode(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
