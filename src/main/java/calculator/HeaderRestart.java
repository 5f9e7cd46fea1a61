/*
 * Keeps calculatorHeader's two callbacks, modifier and changed mask so the recomposer can rerun
 * the header with only a Composer. The same captured values are replayed on every restart.
 */
package calculator;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.BillingFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts calculatorHeader when its recompose scope is invalidated: the same arguments again, with
 * the caller's changed mask marked as forced.
 */
public final class HeaderRestart implements Function2 {
    public final Function0 onHistoryNav;
    public final Function0 onMenuClick;
    public final Modifier modifier;
    public final int changed;

    public HeaderRestart(Function0 onHistoryNav, Function0 onMenuClick, Modifier modifier, int changed) {
        this.onHistoryNav = onHistoryNav;
        this.onMenuClick = onMenuClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The recomposer's own mask argument is ignored; bit 1 is added to the stored one so the
        // header cannot skip.
        BillingFlow.calculatorHeader(this.onHistoryNav, this.onMenuClick, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
