/*
 * Removes a lifecycle's entry from the holder's lifecycle map when that lifecycle is destroyed;
 * start and stop do nothing.
 */
package app.requests;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import app.preference.ProgressTouchAdapter;

import java.util.HashMap;

public final class LifecycleMapRemover implements LifecycleListener {
    public final ProgressTouchAdapter holder;
    public final Lifecycle lifecycle;

    public LifecycleMapRemover(ProgressTouchAdapter progressTouchAdapter, Lifecycle lifecycle) {
        this.holder = progressTouchAdapter;
        this.lifecycle = lifecycle;
    }

    /**
     * Removes the entry keyed by this lifecycle, so a later lookup for the same destroyed
     * lifecycle finds nothing.
     */
    @Override
    public final void onDestroy() {
        ((HashMap) this.holder.lifecycleMap).remove(this.lifecycle);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
