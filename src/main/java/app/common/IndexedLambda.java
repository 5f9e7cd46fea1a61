/*
 * Chooses a captured action by a numeric kind. The two captured values are typed as Object and
 * cast when the action runs.
 */
package app.common;

import androidx.work.impl.constraints.ConstraintListener;

import app.constraints.ConstraintController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument lambda with its kind and two captured values. Kind 18 runs when a constraint's
 * tracking flow closes: it takes the listener (second) off the controller's tracker (first).
 */
public final class IndexedLambda implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            // The casts expect first to be a ConstraintController and second a ConstraintListener;
            // any other type raises ClassCastException.
            case 18:
                ((ConstraintController) this.first).tracker.removeListener((ConstraintListener) this.second);
                return Unit.INSTANCE;
            default:
                // Any kind other than 18, such as 0, throws IllegalStateException naming that
                // kind.
                throw new IllegalStateException("No lambda of kind " + this.kind);
        }
    }
}
