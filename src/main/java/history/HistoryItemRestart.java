/*
 * Re-runs historyItemRow when Compose restarts its scope. It captures every argument of the
 * original call plus the caller's changed bitmask, and supplies the composer the restart provides.
 */
package history;

import kotlin.jvm.functions.Function1;
import model.HistoryItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.BillingFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts historyItemRow when its recompose scope is invalidated: the same arguments again, with
 * the caller's changed mask marked as forced.
 */
public final class HistoryItemRestart implements Function2 {
    public final HistoryItem item;
    public final Function1 onCalculationClick;
    public final Function1 onCalculationLongClick;
    public final Function1 onCalculationDelete;
    public final boolean selectionMode;
    public final boolean checked;
    public final Function1 onCheckedChange;
    /**
     * The bitmask from the original call, kept so the restart can pass it back adjusted.
     */
    public final int changed;

    public HistoryItemRestart(HistoryItem item, Function1 onCalculationClick, Function1 onCalculationLongClick,
            Function1 onCalculationDelete, boolean selectionMode, boolean checked, Function1 onCheckedChange,
            int changed) {
        this.item = item;
        this.onCalculationClick = onCalculationClick;
        this.onCalculationLongClick = onCalculationLongClick;
        this.onCalculationDelete = onCalculationDelete;
        this.selectionMode = selectionMode;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored; only the captured mask is used.
        BillingFlow.historyItemRow(this.item, this.onCalculationClick, this.onCalculationLongClick, this.onCalculationDelete,
                this.selectionMode, this.checked, this.onCheckedChange, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
