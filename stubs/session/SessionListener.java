// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package session;

/** Told when a session starts. */
public interface SessionListener {
    void onSessionStarted(Session session);
}
