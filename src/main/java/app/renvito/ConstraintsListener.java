package app.renvito;

import androidx.work.impl.model.WorkSpec;

/**
 * Listener notified when the constraints state changes.
 */
public interface ConstraintsListener {
    /**
     * Called with the subject whose constraints changed and its new state.
     */
    void onConstraintsChanged(WorkSpec subject, ConstraintsState constraints);
}
