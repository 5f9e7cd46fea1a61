/*
 * Restart lambda for the horizontal lazy layout: it captures the arguments of
 * BillingFlow.lazyRowLayout, and invoke reruns that call with the Composer it is given. Unlike
 * LazyColumnRestart it carries no default mask, so every argument is replayed as captured.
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
 * Restarts lazyRowLayout when its recompose scope is invalidated: the same arguments again, with
 * the caller's changed mask marked as forced.
 */
public final class LazyRowRestart implements Function2 {
    /**
     * Typed Modifier.Companion, so only the empty Modifier can be captured here; a chained
     * modifier cannot be stored.
     */
    public final Modifier.Companion modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final OverscrollEffect overscroll;
    public final boolean userScrollEnabled;
    public final FlingBehavior flingBehavior;
    public final Function1 content;
    /**
     * The caller's changed bitmask; bit 0 is ORed in at invoke, so e.g. 0b0100 becomes 0b0101
     * before updateChangedFlags.
     */
    public final int changed;

    public LazyRowRestart(Modifier.Companion modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            OverscrollEffect overscroll, boolean userScrollEnabled, FlingBehavior flingBehavior, Function1 content,
            int changed) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.overscroll = overscroll;
        this.userScrollEnabled = userScrollEnabled;
        this.flingBehavior = flingBehavior;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The runtime's changedArg is ignored in favour of the captured mask.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer arrives as Object and is cast; any other object would throw
        // ClassCastException.
        BillingFlow.lazyRowLayout(this.modifier, this.state, this.contentPadding, this.horizontalArrangement,
                this.verticalAlignment, this.overscroll, this.userScrollEnabled, this.flingBehavior, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Unit is the required return value of the Function2.
        return Unit.INSTANCE;
    }
}
