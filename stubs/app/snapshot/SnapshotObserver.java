// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.snapshot;

/** Observes snapshot reads into the current scope map, under lock. */
public class SnapshotObserver {
    public final Object lock = new Object();
    public ObservedScopeMap currentMap;
}
