/*
 * Holds a keypad's callback, scientific flag and changed mask so the recomposer can rerun the
 * keypad with only a Composer; kind chooses which keypad is rerun.
 */
package calculator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.BillingFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a keypad when its recompose scope is invalidated: kind 0 the portrait keypad, 1 the
 * landscape one, with the same arguments and the caller's changed mask marked as forced.
 */
public final class KeypadRestart implements Function2 {
    public final Function1 onButtonClick;
    public final boolean isScientific;
    public final int changed;
    public final int kind;

    public KeypadRestart(Function1 onButtonClick, boolean isScientific, int changed, int kind) {
        this.onButtonClick = onButtonClick;
        this.isScientific = isScientific;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The recomposer's mask argument is unused; the stored mask with bit 1 set goes to both
        // branches.
        int forced = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only 0 selects the portrait keypad; any other kind, not just 1, reruns the landscape
        // one.
        if (this.kind == 0) {
            BillingFlow.portraitKeypad(this.onButtonClick, this.isScientific, (Composer) composer, forced);
        } else {
            BillingFlow.landscapeKeypad(this.onButtonClick, this.isScientific, (Composer) composer, forced);
        }
        return Unit.INSTANCE;
    }
}
