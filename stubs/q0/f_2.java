// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: the fill
// draw style, a single shared instance.
package q0;

public final class f_2 extends c_2 {
    public static final f_2 b = new f_2();

    private f_2() {
    }
}
