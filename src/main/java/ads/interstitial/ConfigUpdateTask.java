/*
 * Refreshes the native full-screen screen lists from remote config, then clears the manager's
 * loadStarted flag. In any mode other than 0, it reads three comma-separated strings, removes
 * spaces, splits them and posts a ConfigListUpdateTask for each non-blank string on the manager's
 * main handler. It finally posts a mode 0 task, which only resets loadStarted.
 */
package ads.interstitial;

import android.os.Handler;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import app.ads6.RemoteConfig;

// Mode 0 clears the load flag; any other mode reads the screen lists from remote config.
public final class ConfigUpdateTask implements Runnable {
    public final int mode;
    public final InterstitialLoadManager manager;

    public ConfigUpdateTask(InterstitialLoadManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }


    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.manager.loadStarted = false;
                return;
            default:
                InterstitialLoadManager interstitialLoadManager = this.manager;
                // Updates go through this handler so the collections change on its thread,
                // whichever thread runs this task.
                Handler handler = interstitialLoadManager.mainHandler;
                try {
                    // For example, " a, b ,c " trims to "a, b ,c", loses its spaces to become
                    // "a,b,c" and splits into [a, b, c]. A blank value leaves the current list
                    // untouched.
                    String value = RemoteConfig.getInstance().getString("native_full_replace_inter_screens");
                    String trimmed = value.trim();
                    if (!trimmed.isEmpty()) {
                        List items = Arrays.asList(trimmed.replace(" ", "").split(","));
                        handler.post(new ConfigListUpdateTask(interstitialLoadManager, items, 0));
                    }
                } catch (Exception e) {
                    Log.w("InterLoadManagerImpl", "updateConfig: ", e);
                }
                try {
                    String value = RemoteConfig.getInstance().getString("native_full_after_inter_prefixes");
                    String trimmed = value.trim();
                    if (!trimmed.isEmpty()) {
                        List items = Arrays.asList(trimmed.replace(" ", "").split(","));
                        handler.post(new ConfigListUpdateTask(interstitialLoadManager, items, 1));
                    }
                } catch (Exception e2) {
                    Log.w("InterLoadManagerImpl", "updateConfig: ", e2);
                }
                try {
                    String value = RemoteConfig.getInstance().getString("native_full_after_inter_screens");
                    String trimmed = value.trim();
                    if (!trimmed.isEmpty()) {
                        List items = Arrays.asList(trimmed.replace(" ", "").split(","));
                        handler.post(new ConfigListUpdateTask(interstitialLoadManager, items, 2));
                    }
                } catch (Exception e3) {
                    Log.w("InterLoadManagerImpl", "updateConfig: ", e3);
                }
                // Posted last on the same handler, so it runs after the list updates queued above.
                handler.post(new ConfigUpdateTask(interstitialLoadManager, 0));
                return;
        }
    }
}
