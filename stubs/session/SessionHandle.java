// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package session;

/** A resource held for a session while its effect is active. */
public interface SessionHandle {
    void release();
}
