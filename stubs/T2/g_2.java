// Stand-in for a WorkManager network-state tracker internal, under the minified name the merged
// code calls: the served jar keeps it internal.
package T2;

import android.net.ConnectivityManager;

/** The network callback the tracker registers to follow connectivity changes. */
public class g_2 extends ConnectivityManager.NetworkCallback {
}
