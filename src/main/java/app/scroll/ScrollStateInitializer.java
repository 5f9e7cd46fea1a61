/*
 * A no-argument factory for ScrollState. It reads only initial, so instances that differ just in
 * kind build identical states.
 */
package app.scroll;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

/**
 * Creates the ScrollState that rememberScrollState keeps: scrolled to initial pixels. kind is kept
 * as the caller passes it.
 */
public final class ScrollStateInitializer implements Function0<ScrollState> {
    public final int initial;
    public final int kind;

    public ScrollStateInitializer(int initial, int kind) {
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public final ScrollState invoke() {
        // A new state on every call, so two calls never share a scroll position.
        return new ScrollState(this.initial);
    }
}
