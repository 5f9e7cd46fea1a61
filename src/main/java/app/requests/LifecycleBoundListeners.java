/*
 * Relays androidx Lifecycle start, stop and destroy events to a set of LifecycleListener objects.
 * The constructor registers it as an observer of the given lifecycle. A newly added listener is
 * brought to the lifecycle's current state at once, and each event is delivered over a snapshot of
 * the set. On destroy it notifies the listeners and then stops observing the owner's lifecycle.
 */
package app.requests;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleBoundListeners implements LifecycleListenerRegistry, LifecycleObserver {
    public final HashSet listeners = new HashSet();
    public final Lifecycle lifecycle;

    public LifecycleBoundListeners(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(LifecycleListener lifecycleListener) {
        this.listeners.add(lifecycleListener);
        // A late listener catches up from the current state: DESTROYED gives onDestroy, STARTED or
        // RESUMED gives onStart, and INITIALIZED or CREATED gives onStop.
        Lifecycle.State state = ((LifecycleRegistry) this.lifecycle).getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            lifecycleListener.onDestroy();
        } else if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // Iterating a snapshot lets listeners remove themselves during the callback without a
        // ConcurrentModificationException.
        Iterator it = Util.getSnapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        // Stops observing after destroy; the listener set itself is left as it is.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = Util.getSnapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = Util.getSnapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }
}
