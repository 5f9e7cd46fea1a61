package textfield;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the Compose foundation factory behind Modifier.combinedClickable, under the merged
 * name the code calls: makes the element clickable (onClick) and long-clickable (onLongClick) while
 * enabled. kind is the merged selector.
 */
public final class CombinedClickElement implements Function3<Modifier, Composer, Integer, Modifier> {
    public final boolean enabled;
    public final Function0 onLongClick;
    public final Function0 onClick;
    public final int kind;

    public CombinedClickElement(boolean enabled, Function0 onLongClick, Function0 onClick, int kind) {
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        // combinedClickable takes a Role value class, so Kotlin mangles its JVM name.
        try {
            return (Modifier) ClickableKt.class.getMethod("combinedClickable-cJG_KMw", Modifier.class, boolean.class,
                    String.class, Role.class, String.class, Function0.class, Function0.class, Function0.class)
                    .invoke(null, modifier, enabled, null, null, null, onLongClick, null, onClick);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
