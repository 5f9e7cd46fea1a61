// Stand-in for Navigation's NavDestination as the merged code calls it, under the minified name:
// the served jar has it only under its own names.
package g2;

/** One destination of a navigation graph, as a back stack entry is created for it. */
public class v_2 {
}
