// Stand-in for an androidx.collection internal, under the minified name the merged code calls: the
// served class keeps these members under their own names.
package u;

/** An array map (the served ArrayMap adds the Map views to SimpleArrayMap). */
public class e_2 extends T_2 {
    public e_2() {
        super();
    }

    /** A copy of map. */
    public e_2(e_2 map) {
        super(map);
    }
}
