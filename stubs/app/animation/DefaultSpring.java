// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.animation;

/** The default float spring: no bounce (damping 1), medium stiffness (1500), no threshold. */
public final class DefaultSpring {
    public static final SpringSpec floatSpec = new SpringSpec(1.0f, 1500.0f, null);

    private DefaultSpring() {
    }
}
