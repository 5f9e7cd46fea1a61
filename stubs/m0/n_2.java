// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package m0;

/** Marks a node that takes part in focus. */
public interface n_2 {
}
