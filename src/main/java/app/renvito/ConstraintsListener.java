package app.renvito;

import app.preference.ConstraintsSubject;

/**
 * Listener notified when the constraints state changes.
 */
public interface ConstraintsListener {
    /**
     * Called with the subject whose constraints changed and its new state.
     */
    void onConstraintsChanged(ConstraintsSubject subject, ConstraintsState constraints);
}
