// Stand-in for a Glide internal (the connectivity monitor's state), under the name the merged code
// calls: the served jar keeps it private.
package connectivity;

/** Whether the device was last seen connected, and the listener told when that changes. */
public class ConnectivityState {
    public boolean connected;
    public Object listener;

    public ConnectivityState(Object listener, boolean connected) {
        this.listener = listener;
        this.connected = connected;
    }
}
