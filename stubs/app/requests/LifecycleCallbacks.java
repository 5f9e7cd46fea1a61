// Stand-in for a Glide internal (the connectivity monitor's lifecycle interface), under the name the merged
// code calls: it is Glide's ConnectivityMonitor, a LifecycleListener (onStart, onStop, onDestroy).
package app.requests;

import com.bumptech.glide.manager.ConnectivityMonitor;

public interface LifecycleCallbacks extends ConnectivityMonitor {
}
