/*
 * One Function0 class serves several Boolean-state click handlers, and kind chooses which one.
 */
package app.calculator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click or dismiss handler over a Boolean state of the calculator route: kind 0 closes the history
 * sheet, kind 1 closes the mode menu (both set the state to false), kind 2 is the menu button and
 * toggles the mode menu.
 */
public final class StateToggleAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggleAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 2 flips the value, for example false to true. Every other kind, not only 0 and 1,
        // forces false. The state must hold a non-null Boolean, because the value is unboxed.
        if (this.kind == 2) {
            this.state.setValue(!((Boolean) this.state.getValue()));
        } else {
            this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
