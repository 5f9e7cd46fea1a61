// Stand-in for a Glide internal (the connectivity monitor on the framework's default-network callback),
// under the name the merged code calls.
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import connectivity.NetworkCallbackImpl;
import providers.ConnectivityManagerProvider;

public final class NetworkMonitor {
    public final Object connectivityManager;
    public final Object callback;
    public boolean connected;

    public NetworkMonitor(Context context, ConnectivityListener listener) {
        this.connectivityManager = new ConnectivityManagerProvider(context);
        this.callback = new NetworkCallbackImpl(this, listener);
    }

    /** Registers the network callback; returns false when the system refuses it. */
    public boolean register() {
        ConnectivityManager manager = (ConnectivityManager) ((ConnectivityManagerProvider) this.connectivityManager).get();
        this.connected = manager.getActiveNetwork() != null;
        try {
            manager.registerDefaultNetworkCallback((NetworkCallbackImpl) this.callback);
            return true;
        } catch (RuntimeException e) {
            Log.w("ConnectivityMonitor", "Failed to register callback", e);
            return false;
        }
    }
}
