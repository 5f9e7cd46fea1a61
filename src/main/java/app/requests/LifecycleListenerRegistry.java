/*
 * Declares adding and removing LifecycleListener objects from a registry.
 */
package app.requests;

import com.bumptech.glide.manager.LifecycleListener;

public interface LifecycleListenerRegistry {
    void addListener(LifecycleListener lifecycleListener);

    void removeListener(LifecycleListener lifecycleListener);
}
