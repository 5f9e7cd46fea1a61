/*
 * Keeps saved-state bookkeeping for a LoadingState that owns a lifecycle. attach runs once, while
 * the owner is still INITIALIZED: it invokes the attach callback and then registers a lifecycle
 * observer built around this restorer.
 */
package app.savedstate2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import ads.choice.ActionInvoker;

import observers.BannerPaidEventListener;

import java.util.LinkedHashMap;

import store.KeyedCache;

import state.LoadingState;

public final class SavedStateRestorer {
    public final LoadingState owner;
    public final ActionInvoker attachCallback;
    public final KeyedCache keyedCache;
    public final LinkedHashMap components;
    public boolean attached;
    public boolean restored;
    public Bundle savedState;
    /**
     * Set to true in the constructor, while attached and restored start as false.
     */
    public boolean canRestore;

    public SavedStateRestorer(
            LoadingState owner,
            ActionInvoker attachCallback
    ) {
        super();
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
        this.attachCallback = attachCallback;
        this.keyedCache = new KeyedCache(18);
        this.components = new LinkedHashMap<>();
        this.canRestore = true;
    }

    public final void attach() {
        LifecycleOwner owner = this.owner;
        // The owner's lifecycle must be a LifecycleRegistry, or this cast throws
        // ClassCastException.
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // Attaching after the owner has left INITIALIZED, or attaching a second time, throws
        // IllegalStateException before the callback runs or the observer is added.
        if (registry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            this.attachCallback.invoke();
            owner.getLifecycle().addObserver(new BannerPaidEventListener(this, 1));
            // Set only after the callback has run and the observer has been registered. An
            // exception in either step leaves attached false, so a later call while still
            // INITIALIZED is not rejected.
            this.attached = true;
        }
    }
}
