// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.graphics;

/** A clip path, over android.graphics.Path. */
public class Path {
    public final android.graphics.Path internalPath = new android.graphics.Path();
}
