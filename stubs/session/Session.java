// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package session;

import collections.ObserverList;

/** A session with its child sessions and listeners. */
public class Session {
    public final ObserverList childSessions = new ObserverList();
    public final ObserverList listeners = new ObserverList();
    public boolean started;

    /** Marks the session started and tells its listeners. */
    public void start() {
        started = true;
        for (Object listener : listeners) {
            ((SessionListener) listener).onSessionStarted(this);
        }
    }
}
