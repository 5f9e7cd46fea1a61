package app.actionpage.handlers;

import androidx.lifecycle.ViewModel;

import n9.K_2;
import n9.Q;
import n9.b0_2;

public final class BooleanStateViewModel extends ViewModel {
    public final K_2 enabledState;

    {
        // Starts enabled, so clicks go through until the state is set to false.
        b0_2 state = Q.c(Boolean.TRUE);
        this.enabledState = new K_2(state);
    }
}
