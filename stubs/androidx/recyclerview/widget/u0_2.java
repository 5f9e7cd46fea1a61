// Stand-in for an AndroidX RecyclerView internal (ViewBoundsCheck.BoundFlags), under the minified name
// the merged code calls: the served class keeps it package-private.
package androidx.recyclerview.widget;

/**
 * Flags (a) saying how a child's edges must compare with the parent's: b/c are the parent's start and
 * end, d/e the child's. Each 4-bit group holds the accepted outcomes (1 greater, 2 equal, 4 less) of one
 * comparison: child start vs parent start (bits 0-3), child start vs parent end (4-7), child end vs
 * parent start (8-11), child end vs parent end (12-15).
 */
public class u0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    /** Whether every comparison asked for by the flags has an accepted outcome. */
    public boolean a() {
        if ((this.a & 7) != 0 && (this.a & compare(this.d, this.b)) == 0) {
            return false;
        }
        if ((this.a & 112) != 0 && (this.a & (compare(this.d, this.c) << 4)) == 0) {
            return false;
        }
        if ((this.a & 1792) != 0 && (this.a & (compare(this.e, this.b) << 8)) == 0) {
            return false;
        }
        return (this.a & 28672) == 0 || (this.a & (compare(this.e, this.c) << 12)) != 0;
    }
}
