// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package A0;

/** A pointer event delivered to pointer input nodes. */
public class o_2 {
}
