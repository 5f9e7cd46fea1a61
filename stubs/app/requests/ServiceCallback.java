// Stand-in for a Glide internal (the process-wide connectivity receiver, package-private in the served jar),
// under the name the merged code calls. One instance per process; listeners are told of connectivity changes
// while at least one is registered.
package app.requests;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import network.NetworkMonitor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ServiceCallback {
    private static volatile ServiceCallback instance;

    public final Set<ConnectivityListener> listeners = new HashSet<>();
    public final Object monitor;
    public boolean monitoring;

    private ServiceCallback(Context context) {
        this.monitor = new NetworkMonitor(context.getApplicationContext(), this::notifyListeners);
    }

    /** Tells a copy of the listeners, taken under the lock, so a listener may add or remove listeners. */
    private void notifyListeners(boolean connected) {
        List<ConnectivityListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(this.listeners);
        }
        for (ConnectivityListener listener : copy) {
            listener.onConnectivityChanged(connected);
        }
    }

    public static ServiceCallback get(Context context) {
        if (instance == null) {
            synchronized (ServiceCallback.class) {
                if (instance == null) {
                    instance = new ServiceCallback(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Starts monitoring once the first listener is there; does nothing while already monitoring. */
    public void register() {
        // Takes no listener and holds no lock, unlike Glide's synchronized register(listener),
        // which adds the listener itself first; callers here must fill listeners beforehand.
        if (this.monitoring || this.listeners.isEmpty()) {
            return;
        }
        this.monitoring = ((NetworkMonitor) this.monitor).register();
    }
}
