/*
 * Replaces the contents of one of the load manager's collections with a given list.
 * ConfigUpdateTask posts these tasks to the main handler after parsing remote config. Mode 0 fills
 * replaceKeys, 1 fills pendingConditions, and any other value fills nativeFullKeys; the new
 * contents are logged when debug logging is on.
 */
package ads.interstitial;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.preference.UiHelper;

// Replaces one of the manager's screen lists; the mode picks which one.
public final class ConfigListUpdateTask implements Runnable {
    public final int mode;
    public final InterstitialLoadManager manager;
    public final List values;

    public ConfigListUpdateTask(InterstitialLoadManager manager, List values, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.values = values;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Clearing and then adding keeps the same collection instance, so every holder of
                // it sees the new values. The sets drop duplicate entries, while the list keeps
                // duplicates and their order.
                HashSet hashSet = this.manager.replaceKeys;
                hashSet.clear();
                hashSet.addAll(this.values);
                if (UiHelper.isDebugLogEnabled()) {
                    Log.d("InterLoadManagerImpl", "updateConfig: replace " + hashSet);
                    return;
                }
                return;
            case 1:
                ArrayList arrayList = this.manager.pendingConditions;
                arrayList.clear();
                arrayList.addAll(this.values);
                if (UiHelper.isDebugLogEnabled()) {
                    Log.d("InterLoadManagerImpl", "updateConfig: after prefixes " + arrayList);
                    return;
                }
                return;
            default:
                HashSet hashSet2 = this.manager.nativeFullKeys;
                hashSet2.clear();
                hashSet2.addAll(this.values);
                if (UiHelper.isDebugLogEnabled()) {
                    Log.d("InterLoadManagerImpl", "updateConfig: after screens " + hashSet2);
                    return;
                }
                return;
        }
    }
}
