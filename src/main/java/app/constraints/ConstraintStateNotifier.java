package app.constraints;

import app.channels.ChannelScope;
import app.channels.ChannelScopeImpl;

import app.renvito.ConstraintsNotMet;
import app.renvito.ConstraintsState;
import app.renvito.Defaults;

/**
 * Turns each tracked value into a constraint state and sends it on the channel.
 */
public final class ConstraintStateNotifier {
    public final ConstraintController controller;
    public final ChannelScope callback;

    public ConstraintStateNotifier(ConstraintController controller, ChannelScope callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * callback must be a ChannelScopeImpl, or the cast fails when sending.
     */
    public final void onValueChanged(Object value) {
        ConstraintsState state;
        // An unmet value sends the controller's priority. A met value sends the shared Defaults
        // instance.
        if (this.controller.isConstraintUnmet(value)) {
            state = new ConstraintsNotMet(this.controller.getPriority());
        }
        else {
            state = (ConstraintsState)Defaults.INSTANCE;
        }
        ((ChannelScopeImpl)this.callback).send(state);
    }
}
