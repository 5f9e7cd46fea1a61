// Stand-in for a Jetpack Compose UI internal, under the minified name the merged code calls: the type
// of the layout node factory (ComposeUiNode.Companion.getConstructor()).
package G0;

import kotlin.jvm.functions.Function0;

/** Makes a new layout node. */
public interface A_2 extends Function0 {
}
