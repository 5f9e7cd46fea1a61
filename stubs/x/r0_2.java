// Stand-in for a Compose Animation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package x;

/** A tween: durationMillis, then delayMillis, then easing (null for the default). */
public class r0_2 {
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    public r0_2(int durationMillis, int delayMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
