/*
 * Ties a SavedStateRestorer's canRestore flag to its owner's lifecycle, setting it on ON_START and
 * clearing it on ON_STOP.
 */
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.savedstate2.SavedStateRestorer;

/**
 * Lifecycle observer of a SavedStateRestorer (kind 1): saving state is allowed from ON_START and
 * stops at ON_STOP, when the owner's state has already been saved.
 */
public final class BannerPaidEventListener implements LifecycleEventObserver {
    public final SavedStateRestorer restorer;
    public final int kind;

    public BannerPaidEventListener(SavedStateRestorer restorer, int kind) {
        this.restorer = restorer;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other events, such as ON_CREATE, ON_RESUME or ON_DESTROY, leave the flag as it was,
        // so before the first ON_START it keeps the restorer's own initial value.
        if (event == Lifecycle.Event.ON_START) {
            this.restorer.canRestore = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.restorer.canRestore = false;
        }
    }
}
