// Stand-in for Firebase Analytics' FirebaseAnalytics: no registry serves that SDK.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records logged events in memory (and in the log) instead of sending them. */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params != null ? new Bundle(params) : null;
        // Any name is kept, unlike Firebase, which drops events whose names break its naming
        // rules.
        events.add(Pair.create(name, copy));
        Log.i(TAG, "logEvent " + name + " " + copy);
    }

    /** The events logged so far, oldest first (name and a copy of the params). */
    public List<Pair<String, Bundle>> getLoggedEventsForTesting() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public void clearLoggedEventsForTesting() {
        events.clear();
    }
}
