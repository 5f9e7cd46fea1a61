/*
 * Holds a single boolean flag for the action page's done button, starting as true.
 */
package app.actionpage.handlers;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BooleanStateViewModel extends ViewModel {
    public final StateFlow enabledState;
    public final MutableStateFlow state;

    {
        state = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        // Code inside the view model writes through state, while readers get enabledState, a
        // read-only view of the same flow, so they see every change but cannot set it.
        this.enabledState = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }
}
