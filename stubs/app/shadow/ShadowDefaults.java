// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.shadow;

/** Default shadow values; elevation in dp. */
public final class ShadowDefaults {
    public static float elevation = 0.0f;

    private ShadowDefaults() {
    }
}
