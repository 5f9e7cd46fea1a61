/*
 * Passes each connectivity change, on the main thread, to every listener currently held in the
 * shared ServiceCallback set.
 */
package app.requests;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConnectivityNotifier implements ConnectivityListener {
    public final ServiceCallback set;

    public ConnectivityNotifier(ServiceCallback serviceCallback) {
        this.set = serviceCallback;
    }

    @Override
    public final void onConnectivityChanged(boolean connected) {
        Util.assertMainThread();
        // Copies the listeners under the lock and calls them after releasing it, so a listener
        // that adds or removes itself during the call does not change the set being iterated, and
        // no callback runs while the lock is held.
        ArrayList arrayList = new ArrayList();
        synchronized (this.set) {
            arrayList.addAll((HashSet) this.set.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ConnectivityListener) it.next()).onConnectivityChanged(connected);
        }
    }
}
