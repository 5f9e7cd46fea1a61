/*
 * Holds a target, a service and a command queue for whichever role built it, and in the Glide role
 * hands out one RequestManager per AndroidX Lifecycle. create caches managers in lifecycleMap;
 * each is driven by a GlideLifecycle that observes the Lifecycle and forwards start, stop and
 * destroy to its listeners, and the destroy callback removes the map entry.
 */
package app.preference;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holder merged from several roles, each reading its own fields: the touch target of the control
 * center sliders (target is the ControlCenterView, service the NotificationService), the owner of
 * the progress command queue (commandQueue), and the per-lifecycle request managers of Glide
 * (target is the request manager factory, lifecycleMap maps each lifecycle to its manager).
 */
public class ProgressTouchAdapter {
    public final Object target;
    public final Object service;
    public final Object commandQueue;
    public final HashMap lifecycleMap = new HashMap();

    /** The Glide role: {@code factory} builds the request managers. */
    public ProgressTouchAdapter(Object factory) {
        // service and commandQueue stay null in this role.
        this(factory, null, null);
    }

    public ProgressTouchAdapter(Object target, Object service, Object commandQueue) {
        this.target = target;
        this.service = service;
        this.commandQueue = commandQueue;
    }

    /**
     * The request manager of {@code lifecycle}, created on first use and dropped when the
     * lifecycle is destroyed. A new manager starts at once when its parent is visible.
     */
    public RequestManager create(Context context, Glide glide, Lifecycle lifecycle, FragmentManager fragmentManager, boolean isParentVisible) {
        // lifecycleMap is a plain HashMap with no locking, so every call must come from the main
        // thread; the assertion throws otherwise.
        Util.assertMainThread();
        RequestManager manager = (RequestManager) this.lifecycleMap.get(lifecycle);
        // A cached manager comes back untouched, so isParentVisible only matters on the first call
        // for a lifecycle.
        if (manager != null) {
            return manager;
        }
        GlideLifecycle glideLifecycle = new GlideLifecycle(lifecycle);
        // A target that is not a RequestManagerFactory falls back to the plain RequestManager
        // constructor; the emptySet supplier reports no descendant managers.
        if (this.target instanceof RequestManagerRetriever.RequestManagerFactory) {
            manager = ((RequestManagerRetriever.RequestManagerFactory) this.target).build(glide, glideLifecycle, Collections::emptySet, context);
        } else {
            manager = new RequestManager(glide, glideLifecycle, Collections::emptySet, context);
        }
        // The entry goes in before the listener is added, because addListener on an already
        // destroyed lifecycle calls onDestroy at once; that removal then runs after the put, so no
        // destroyed lifecycle stays in the map.
        this.lifecycleMap.put(lifecycle, manager);
        glideLifecycle.addListener(new LifecycleListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onDestroy() {
                ProgressTouchAdapter.this.lifecycleMap.remove(lifecycle);
            }
        });
        if (isParentVisible) {
            manager.onStart();
        }
        return manager;
    }

    /** Glide lifecycle driven by an AndroidX lifecycle. */
    static final class GlideLifecycle implements com.bumptech.glide.manager.Lifecycle, DefaultLifecycleObserver {
        private final HashSet<LifecycleListener> listeners = new HashSet<>();
        private final Lifecycle lifecycle;

        GlideLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            lifecycle.addObserver(this);
        }

        @Override
        public void addListener(LifecycleListener listener) {
            // A new listener gets the current state at once: DESTROYED gives onDestroy, STARTED or
            // RESUMED gives onStart, and INITIALIZED or CREATED gives onStop. A second add of the
            // same listener is ignored by the set but still replays the state.
            this.listeners.add(listener);
            Lifecycle.State state = this.lifecycle.getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                listener.onDestroy();
            } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
                listener.onStart();
            } else {
                listener.onStop();
            }
        }

        @Override
        public void removeListener(LifecycleListener listener) {
            this.listeners.remove(listener);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            // Iterating a snapshot lets a listener add or remove listeners during the callback
            // without a ConcurrentModificationException.
            for (LifecycleListener listener : Util.getSnapshot(this.listeners)) {
                listener.onStart();
            }
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            for (LifecycleListener listener : Util.getSnapshot(this.listeners)) {
                listener.onStop();
            }
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            for (LifecycleListener listener : Util.getSnapshot(this.listeners)) {
                listener.onDestroy();
            }
            // The observer leaves the lifecycle only after every listener has had its destroy
            // callback.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
