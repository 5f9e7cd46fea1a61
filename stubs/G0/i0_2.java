// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package G0;

/** The layout coordinates of a node; K0() is its tail node, whose p tells if it is attached. */
public class i0_2 {
    public final Tail tail = new Tail();

    public Tail K0() {
        return this.tail;
    }

    /** The last modifier node of a layout node. */
    public static class Tail {
        public boolean p;
    }
}
