// Stand-in for a Compose Animation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package w;

/** An exit transition; b is none. a combines two: each part of this one wins where it is set. */
public class J_2 {
    public static final J_2 b = new J_2(new T_2(null, null, null, null, null, 63));
    public final T_2 data;

    public J_2(T_2 data) {
        this.data = data;
    }

    public J_2 a(J_2 other) {
        T_2 mine = this.data;
        T_2 theirs = other.data;
        return new J_2(new T_2(
            mine.fade != null ? mine.fade : theirs.fade,
            mine.slide != null ? mine.slide : theirs.slide,
            mine.changeSize != null ? mine.changeSize : theirs.changeSize,
            mine.scale != null ? mine.scale : theirs.scale,
            mine.hold != null ? mine.hold : theirs.hold,
            0));
    }
}
