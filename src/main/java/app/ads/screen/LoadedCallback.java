package app.ads.screen;

import android.util.Log;

import app.util.ValueHolder;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Marks the slot at {@code index} of the holder's list as loaded by setting its state to {@code true}.
 */
public final class LoadedCallback implements AdCallback {
    public final int index;
    public final ValueHolder holder;

    public LoadedCallback(final int index, final ValueHolder holder) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
        final int index = this.index;
        Log.d("RenviToHelper", "renviTo: loaded " + index);
        // The index must be inside the holder's list, which must hold a state flow in each slot;
        // otherwise this throws.
        final MutableStateFlow state = (MutableStateFlow)((ArrayList)this.holder.value).get(index);
        final MutableStateFlow flow = state;
        // Setting the slot to true lets anyone waiting for all slots see that this one is loaded.
        flow.setValue(Boolean.TRUE);
    }
}
