// Stand-in for a Jetpack Compose UI internal, under the minified name the merged code calls: the type
// of a node property setter (ComposeUiNode.Companion.getSet...()).
package G0;

import kotlin.jvm.functions.Function2;

/** Sets one property (the second argument) on a node (the first argument). */
public interface g_2 extends Function2 {
}
