// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.saveable;

/** Holds the registry that saveable values are checked against; null means none. */
public class SaveableHolder {
    public SaveableRegistry registry;

    public SaveableHolder(SaveableRegistry registry) {
        this.registry = registry;
    }
}
