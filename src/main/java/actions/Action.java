/*
 * Single-method callback whose implementations do their work in invoke and return nothing.
 */
package actions;

/**
 * A parameterless action run on a click (ActionClickListener kind 6); a null action is skipped.
 */
public interface Action {
    void invoke();
}
