/*
 * Listens for tracker value changes and turns each one into a constraints state sent to a producer
 * channel, using the controller to decide whether the value meets the constraint.
 */
package app.constraints;

import androidx.work.impl.constraints.ConstraintListener;
import kotlinx.coroutines.channels.ProducerScope;

import app.renvito.ConstraintsNotMet;
import app.renvito.ConstraintsState;
import app.renvito.Defaults;

public final class ConstraintStateNotifier implements ConstraintListener<Object> {
    public final ConstraintController controller;
    public final ProducerScope callback;

    public ConstraintStateNotifier(ConstraintController controller, ProducerScope callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * callback is the producer scope of the tracking flow; each state goes to its channel.
     */
    @Override
    public final void onConstraintChanged(Object value) {
        ConstraintsState state;
        // An unmet value yields a new ConstraintsNotMet carrying the controller's priority; any
        // other value yields the shared Defaults instance as the state.
        if (this.controller.isConstraintUnmet(value)) {
            state = new ConstraintsNotMet(this.controller.getPriority());
        }
        else {
            state = (ConstraintsState)Defaults.INSTANCE;
        }
        // offer does not suspend, so this listener call returns at once instead of waiting on the
        // channel.
        this.callback.offer(state);
    }
}
