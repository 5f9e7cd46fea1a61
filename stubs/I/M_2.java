// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package I;

/**
 * The least drag offset, in dp, that starts the offset animation. The published constant is not
 * served under this name; 0 lets every positive offset through.
 */
public final class M_2 {
    public static final float a = 0.0f;

    private M_2() {
    }
}
