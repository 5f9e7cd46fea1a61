/*
 * Composes one material3 checkbox with end padding, through a static call that Java callers can
 * make.
 */
package checkbox;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Java entry point for the material3 Checkbox the history rows show in selection mode.
 */
public final class Checkboxes {
    private Checkboxes() {
    }

    /**
     * Checkbox(checked, onCheckedChange) with endPadding (dp) after it on modifier; enabled, colours
     * and interaction source take their defaults. changed is the caller's changed mask for checked
     * and onCheckedChange.
     */
    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, float endPadding,
            Composer composer, int changed) {
        Modifier padded = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
        // changed & 0x7e keeps bits 1 to 6, which are the flags of checked and onCheckedChange,
        // the first two parameters in both signatures. Default mask 0x38 marks parameters 3 to 5
        // as defaulted.
        CheckboxKt.Checkbox(checked, onCheckedChange, padded, false, null, null, composer, changed & 0x7e, 0x38);
    }
}
