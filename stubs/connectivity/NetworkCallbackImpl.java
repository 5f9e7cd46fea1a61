// Stand-in for a Glide internal (the default-network callback of the connectivity monitor), under the name
// the merged code calls. Changes are passed on to the listener on the main thread, only when they change
// the monitor's connected state.
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.Util;

import network.NetworkMonitor;

public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;
    public final ConnectivityListener listener;

    public NetworkCallbackImpl(NetworkMonitor monitor, ConnectivityListener listener) {
        this.monitor = monitor;
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }

    private void post(boolean connected) {
        Util.postOnUiThread(() -> {
            boolean was = monitor.connected;
            monitor.connected = connected;
            if (was != connected) {
                listener.onConnectivityChanged(connected);
            }
        });
    }
}
