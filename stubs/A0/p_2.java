// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package A0;

/** The pass of pointer event dispatch: initial (down the tree), main (up), final (down). */
public enum p_2 {
    Initial,
    Main,
    Final
}
