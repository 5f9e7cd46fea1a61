// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: the
// stroke draw style (width b, miter limit c, cap code d, join code e, path effect f or null).
package q0;

public final class g_2 extends c_2 {
    public final float b;
    public final float c;
    public final int d;
    public final int e;
    public final android.graphics.PathEffect f;

    public g_2(float width, float miter, int cap, int join, android.graphics.PathEffect pathEffect) {
        this.b = width;
        this.c = miter;
        this.d = cap;
        this.e = join;
        this.f = pathEffect;
    }
}
