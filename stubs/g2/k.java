// Stand-in for Navigation's NavBackStackEntry as the merged code calls it, under the minified name:
// the served jar has it only under its own names.
package g2;

/** One entry of a navigator's back stack. */
public class k {
}
