/*
 * Restart lambda for a Compose layout call: the constructor captures every argument of
 * BillingFlow.lazyColumnLayout, and invoke replays them with the Composer the runtime supplies.
 * The fields are final and set once, so each rerun uses the arguments of the call that created it.
 */
package lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.BillingFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts lazyColumnLayout when its recompose scope is invalidated: the same arguments again, with
 * the caller's changed mask marked as forced.
 */
public final class LazyColumnRestart implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final OverscrollEffect overscroll;
    public final boolean userScrollEnabled;
    public final FlingBehavior flingBehavior;
    public final Function1 content;
    /**
     * The caller's changed bitmask; invoke ORs in bit 0, so e.g. 0b0110 becomes 0b0111, then
     * passes the result through updateChangedFlags.
     */
    public final int changed;
    /**
     * The default-argument bitmask, passed back unchanged so that parameters which were defaulted
     * are defaulted again on the rerun.
     */
    public final int defaults;

    public LazyColumnRestart(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            OverscrollEffect overscroll, boolean userScrollEnabled, FlingBehavior flingBehavior, Function1 content,
            int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.overscroll = overscroll;
        this.userScrollEnabled = userScrollEnabled;
        this.flingBehavior = flingBehavior;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The runtime's changedArg is ignored; the mask always comes from the captured changed.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The argument order must match lazyColumnLayout exactly; composer is cast because
        // Function2 hands it over as Object.
        BillingFlow.lazyColumnLayout(this.modifier, this.state, this.contentPadding, this.verticalArrangement,
                this.horizontalAlignment, this.overscroll, this.userScrollEnabled, this.flingBehavior, this.content,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Function2 must return a value, so Unit stands in for none.
        return Unit.INSTANCE;
    }
}
