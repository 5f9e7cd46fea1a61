// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jar names
// these keys SemanticsActions.Dismiss, Expand and Collapse.
package semantics;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function0;

/** The semantics keys of the dismiss, expand and collapse actions. */
public final class ActionKeys {
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> dismiss = SemanticsActions.INSTANCE.getDismiss();
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> expand = SemanticsActions.INSTANCE.getExpand();
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> collapse = SemanticsActions.INSTANCE.getCollapse();

    private ActionKeys() {
    }
}
