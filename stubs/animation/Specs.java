// Stand-in for a Compose Animation internal, under the name the merged code calls: no published
// artifact serves it under this name.
package animation;

/** create builds a tween from its duration, default mask and easing. */
public final class Specs {
    private Specs() {
    }

    public static x.r0_2 create(int durationMillis, int mask, Object easing) {
        return x.d_2.m(durationMillis, mask, easing);
    }
}
