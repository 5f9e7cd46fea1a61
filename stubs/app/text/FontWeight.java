// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.text;

/** A font weight, 1 to 1000. */
public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        // Compose's FontWeight requires 1 to 1000; this one does not check.
        this.weight = weight;
    }
}
