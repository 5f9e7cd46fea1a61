// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package G0;

/** A touch bounds expansion in dp: a left, b top, c right, d bottom. */
public final class m_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public m_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
