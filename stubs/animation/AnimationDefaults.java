// Stand-in for a Compose animation-core internal (its default constants), under the name the merged code
// calls.
package animation;

/** value is the default animation duration in milliseconds. */
public final class AnimationDefaults {
    public static final int value = 300;

    private AnimationDefaults() {
    }
}
