// Stand-in for a Compose Foundation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package G;

/** The receiver scope a composable content lambda runs in. */
public class d_2 {
}
