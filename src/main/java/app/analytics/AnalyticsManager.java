/*
 * Holds process-wide analytics state behind a lazily created singleton: the application, a debug
 * flag, an enabled flag, a cached set of once-only event names and a pending-event list.
 * initialize has to run first, because it stores the application that recordFirstEvent reads when
 * it loads the saved set. initialize also starts Firebase in debug builds, hands setup work to a
 * new thread and to a shared executor, and queues a sync job that waits for a network. First-seen
 * event names are kept in the "analytic-pref" preferences file under the key "first_events".
 */
package app.analytics;

import callbacks.BlurRunnable;
import app.tasks3.HideViewAction;

import app.ads2.AdsApplication;

import app.controlcenter.ui.ControlCenterHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quaravex.eventlog.lib.sync.SyncEventWorker;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import app.hashing.HashUtils;

public final class AnalyticsManager {
    public static volatile AnalyticsManager instance = null;

    public boolean debugLog = false;
    public Application application;

    public boolean enabled = true;
    public HashSet firstEvents = null;

    public int appRunCount = -1;
     public final ArrayList pendingEvents = new ArrayList();

    /**
     * Synchronized, so two threads making the first call at once still create a single instance;
     * every later call returns that same object.
     */
    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public static SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return context.getSharedPreferences("analytic-pref", 0);
    }

    public final void recordFirstEvent(Context context, String event) {
        // The set is read from preferences only on the first call and reused after that. This read
        // uses the application stored by initialize, so initialize must already have run.
        if (firstEvents == null) {
            firstEvents = new HashSet();
            firstEvents.addAll(getPrefs(application).getStringSet("first_events", new HashSet()));
        }
        // Only an unseen name causes a write, so repeated calls for the same event do no disk
        // work. The whole set is written each time, and apply() writes it asynchronously.
        if (!firstEvents.contains(event)) {

            firstEvents.add(event);
            getPrefs(context).edit().putStringSet("first_events", firstEvents).apply();
        }
    }

    public final void flushPending() {
       // An empty list returns without doing anything; any element makes it throw what
       // HashUtils.unexpectedElement builds from the iterator.
       Iterator iter = pendingEvents.iterator();
        if(iter.hasNext()) {
          throw HashUtils.unexpectedElement(iter);
        }
    }

    public final void initialize(AdsApplication application2, boolean isDebug) {
        this.application= application2;
        if (isDebug) {
            FirebaseApp.initializeApp(application2);
        }
        // Both setup tasks run off the calling thread, one on a new thread and one on the shared
        // primary executor, so initialize returns without waiting for either.
        new Thread(new HideViewAction(application2, 19)).start();
        ((ExecutorService) ControlCenterHelper.getInstance().primary).execute(new BlurRunnable(12, this, application2));
        // The stored events are sent once the network is up; a pending sync is kept, not doubled.
        Constraints online = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // A OneTimeWorkRequest runs the worker once per enqueue, and only after the CONNECTED
        // constraint is met.
        WorkManager.getInstance(application2).enqueueUniqueWork("SyncEventWorker", ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(SyncEventWorker.class).setConstraints(online).build());
        Log.d("EventCustomExtension", "customInitEvent: firebase");
    }
}
