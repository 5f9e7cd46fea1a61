package app.ads.screen;

import android.util.Log;

import app.util.ValueHolder;

import java.util.ArrayList;

import n9.I_2;
import n9.b0_2;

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
    public final void onLoaded() {
        final int index = this.index;
        Log.d("RenviToHelper", "renviTo: loaded " + index);
        // The index must be inside the holder's list, which must hold a state flow in each slot;
        // otherwise this throws.
        final I_2 state = (I_2)((ArrayList)this.holder.value).get(index);
        final b0_2 flow = (b0_2)state;
        // Setting the slot to true lets anyone waiting for all slots see that this one is loaded.
        flow.k(null, Boolean.TRUE);
    }
}
