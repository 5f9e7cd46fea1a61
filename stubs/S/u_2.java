// Stand-in for a Compose Material sheet state, under the minified name the merged code calls: the
// served jars have it only under their own names.
package S;

/** Whether a bottom sheet is shown. */
public class u_2 {
    public boolean visible;
}
