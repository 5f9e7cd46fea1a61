// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package C;

/** The interaction of gaining focus. */
public class d_2 {
}
