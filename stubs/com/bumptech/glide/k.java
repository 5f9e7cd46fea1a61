// Stand-in for a Glide internal (RequestManager's connectivity listener), under the minified name the merged
// code calls: when the network comes back, failed requests of the tracker are restarted.
package com.bumptech.glide;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.manager.RequestTracker;

public class k implements ConnectivityListener {
    public final Object lock;
    public final RequestTracker requestTracker;

    public k(Object lock, RequestTracker requestTracker) {
        this.lock = lock;
        this.requestTracker = requestTracker;
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        if (connected) {
            synchronized (this.lock) {
                this.requestTracker.restartRequests();
            }
        }
    }
}
