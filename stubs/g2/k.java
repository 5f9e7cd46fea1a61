// Stand-in for Navigation's NavBackStackEntry as the merged code calls it, under the minified name:
// the served jar has it only under its own names.
package g2;

/** One entry of a navigator's back stack. */
public class k {
    /** The state behind this entry: its store owner, lifecycle and default factory. */
    public j2.c_2 j;
    /** The destination the entry was created for. */
    public Object c;
}
