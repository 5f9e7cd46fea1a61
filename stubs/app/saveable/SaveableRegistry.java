// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.saveable;

/** Tells whether a value can be saved in the instance state. */
public interface SaveableRegistry {
    boolean canBeSaved(Object value);
}
