// Stand-in for a Glide internal (RequestManager's self-registration with its lifecycle), under the minified
// name the merged code calls: the served RequestManager keeps its lifecycle field package-private.
package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/** A lifecycle-bound request manager; d is the lifecycle it listens to. */
public abstract class l_2 implements LifecycleListener {
    /** Adapter over Glide's Lifecycle; c registers a listener. */
    public static final class LifecycleHandle {
        public final Lifecycle lifecycle;

        public LifecycleHandle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void c(LifecycleListener listener) {
            this.lifecycle.addListener(listener);
        }
    }

    public final LifecycleHandle d;

    protected l_2(Lifecycle lifecycle) {
        // Unlike Glide's RequestManager, construction does not register with the lifecycle; that
        // needs d.c(this).
        this.d = new LifecycleHandle(lifecycle);
    }
}
