// Stand-in for Navigation's NavigatorState as the merged code calls it, under the minified name:
// the served jar keeps these members private.
package g2;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A navigator's back stack: a is the lock held while it is changed, b the back stack itself. */
public class n_2 {
    public final Object a = new Object();
    public final MutableStateFlow b = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
}
