// Stand-in for a Navigation internal, under the minified name the merged code calls: the served
// jars have it only under their own names.
package g2;

/** Navigation options being built: d the pop-up-to id, e the pop-up-to route, f inclusive, g save state. */
public class D_2 {
    public int d = -1;
    public String e;
    public boolean f;
    public boolean g;
}
