// Stand-in for a Compose Animation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package w;

/** A direction a content slides towards; c is towards the start. */
public class h_2 {
    /**
     * Only these four directions exist here; Compose's SlideDirection also has Up and Down.
     */
    public static final h_2 a = new h_2("Left");
    public static final h_2 b = new h_2("Right");
    public static final h_2 c = new h_2("Start");
    public static final h_2 d = new h_2("End");
    public final String name;

    public h_2(String name) {
        this.name = name;
    }
}
