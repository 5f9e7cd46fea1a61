// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package overlay;

import kotlin.jvm.functions.Function1;

/** Holds the draw block of a clickable node. */
public class ClickHolder {
    public Function1 clickFunction;

    public ClickHolder(Function1 clickFunction) {
        this.clickFunction = clickFunction;
    }
}
