// Stand-in for an AndroidX RecyclerView internal (its SnapHelper), under the minified name the merged
// code calls: the served jar has it only as SnapHelper, whose snap step is package-private.
package androidx.recyclerview.widget;

/** SnapHelper with its snap step exposed as h(), which its scroll listener calls once scrolling settles. */
public abstract class L_2 extends SnapHelper {
    /** Scrolls so that the current snap view sits at its snap position. */
    public void h() {
        snapToTargetExistingView();
    }
}
