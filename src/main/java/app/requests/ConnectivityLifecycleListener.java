/*
 * Ties a listener's connectivity subscription to lifecycle start and stop, using the
 * ServiceCallback that ServiceCallback.get returns for the application context. On start the
 * listener joins the callback's listener set and the callback is asked to register. On stop the
 * listener leaves, and if monitoring is on and the set is now empty, the network callback is
 * unregistered from the ConnectivityManager. Both paths lock the callback object so the set and
 * the monitoring flag change together.
 */
package app.requests;

import android.content.Context;
import android.net.ConnectivityManager;

import connectivity.NetworkCallbackImpl;
import network.NetworkMonitor;
import providers.ConnectivityManagerProvider;

import java.util.HashSet;

public final class ConnectivityLifecycleListener implements LifecycleCallbacks {
    public final Context appContext;
    public final com.bumptech.glide.k listener;

    public ConnectivityLifecycleListener(Context context, com.bumptech.glide.k listener) {
        // Stores the application context, so onStart and onStop pass the same context to
        // ServiceCallback.get whatever Activity or wrapper was given.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        ServiceCallback serviceCallback = ServiceCallback.get(this.appContext);
        com.bumptech.glide.k listener = this.listener;
        // Holding this lock keeps the add and register step atomic with respect to onStop and to
        // ConnectivityNotifier copying the set.
        synchronized (serviceCallback) {
            ((HashSet) serviceCallback.listeners).add(listener);
            serviceCallback.register();
        }
    }

    @Override
    public final void onStop() {
        ServiceCallback serviceCallback = ServiceCallback.get(this.appContext);
        com.bumptech.glide.k listener = this.listener;
        synchronized (serviceCallback) {
            ((HashSet) serviceCallback.listeners).remove(listener);
            // Unregisters only when the last listener has left and monitoring was active, so a
            // stop with other listeners remaining keeps the network callback in place.
            if (serviceCallback.monitoring && ((HashSet) serviceCallback.listeners).isEmpty()) {
                NetworkMonitor networkMonitor = (NetworkMonitor) serviceCallback.monitor;
                ((ConnectivityManager) ((ConnectivityManagerProvider) networkMonitor.connectivityManager).get()).unregisterNetworkCallback((NetworkCallbackImpl) networkMonitor.callback);
                // Clearing the flag records that no network callback is registered any more.
                serviceCallback.monitoring = false;
            }
        }
    }
}
