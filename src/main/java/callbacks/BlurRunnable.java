/*
 * Carries one background step of the event log, chosen by kind. Its two inputs are stored untyped
 * in owner and arg, and run casts them back by kind. Each constructor fixes the types of those
 * fields, so the kind must be paired with the matching constructor; otherwise run fails with a
 * ClassCastException.
 */
package callbacks;

import android.app.Application;
import android.content.SharedPreferences;

import app.analytics.AnalyticsManager;

import com.quaravex.eventlog.lib.database.EventDB;
import com.quaravex.eventlog.lib.models.TrackingEvent;

import java.util.List;

import storage.UnsavedEditsBinding;

/**
 * Background steps of the event log, one per kind.
 * Kind 12 (AnalyticsManager, Application): counts this app run. The stored app_run_count goes up
 * by one and the manager keeps the new count, which every event then reports.
 * Kind 13 (UnsavedEditsBinding, List of TrackingEvent): removes the events the sync worker has
 * sent from the local event store; the worker runs it inside its transaction.
 * Kind 14 (UnsavedEditsBinding, TrackingEvent): saves the event in the local event store, from
 * where the sync worker sends it later.
 */
public final class BlurRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public BlurRunnable(int kind, AnalyticsManager manager, Application application) {
        this.kind = kind;
        this.owner = manager;
        this.arg = application;
    }

    public BlurRunnable(int kind, UnsavedEditsBinding storage, TrackingEvent event) {
        this.kind = kind;
        this.owner = storage;
        this.arg = event;
    }

    public BlurRunnable(int kind, UnsavedEditsBinding storage, List sentEvents) {
        this.kind = kind;
        this.owner = storage;
        this.arg = sentEvents;
    }

    @Override
    public final void run() {
        // Any kind other than 12 and 13 falls to the insert step, so kind 14 and any unknown kind
        // both insert.
        switch (this.kind) {
            case 12: {
                AnalyticsManager manager = (AnalyticsManager) this.owner;
                SharedPreferences prefs = AnalyticsManager.getPrefs((Application) this.arg);
                // A missing count reads as 0, so the first run stores 1, and a stored 41 becomes
                // 42.
                int runCount = prefs.getInt("app_run_count", 0) + 1;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next getInt already sees the new count.
                prefs.edit().putInt("app_run_count", runCount).apply();
                manager.appRunCount = runCount;
                return;
            }
            case 13: {
                UnsavedEditsBinding storage = (UnsavedEditsBinding) this.owner;
                ((EventDB) storage.database).getTrackingEventDao().delete((List) this.arg);
                return;
            }
            default:
                ((UnsavedEditsBinding) this.owner).insertEvent((TrackingEvent) this.arg);
        }
    }
}
