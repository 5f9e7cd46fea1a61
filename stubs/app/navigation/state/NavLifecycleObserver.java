// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation.state;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Follows the host lifecycle; records the latest event. */
public class NavLifecycleObserver implements LifecycleEventObserver {
    public Lifecycle.Event lastEvent;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only records the event; NavController's observer also updates each back stack entry.
        this.lastEvent = event;
    }
}
