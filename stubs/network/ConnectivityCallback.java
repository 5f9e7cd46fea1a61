// Stand-in for a Glide internal (the network callback of the connectivity monitor), under the name
// the merged code calls: the served jar keeps it private.
package network;

/** The framework network callback of one connectivity monitor; monitor holds that monitor's state. */
public class ConnectivityCallback extends android.net.ConnectivityManager.NetworkCallback {
    public final Object monitor;

    public ConnectivityCallback(Object monitor) {
        this.monitor = monitor;
    }
}
