/*
 * Holds the state machine of one item's swipe. It keeps the swiped view, the settings of the
 * current swipe, the idle, settle and current states, and the last speed. moveTo sets the new
 * state before calling its enter, so enter already sees the controller in that state.
 */
package swipe;

import android.view.View;

/**
 * Drives the swipe of one item view through its states; config holds the swipe that started it
 * and velocity the last measured speed (pixels per millisecond).
 */
public final class SwipeController {
    /** The swipe being made: which pointer, from which side, and how far the view may go. */
    public static final class Config {
        public int pointerId;
        public boolean fromStart;
        public float limit;
    }

    /** The swiped item. */
    public static final class Target {
        public View view;
    }

    public final Config config = new Config();
    public final Target target = new Target();
    public SwipeState idleState;
    public SwipeState settleState;
    /**
     * Null until the first moveTo, so the first state entered receives null as previous.
     */
    public SwipeState state;
    public float velocity;

    public SwipeController(View view) {
        this.target.view = view;
    }

    /** Moves to the next state, telling it which state it follows. */
    public void moveTo(SwipeState next) {
        SwipeState previous = this.state;
        this.state = next;
        // A state that calls moveTo again from enter nests the switch, and the innermost state
        // ends up current.
        next.enter(previous);
    }

    /** The dragging state a swipe moves to once it has started. */
    public app.components.ComponentHelper dragState;
}
