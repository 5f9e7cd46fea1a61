// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: the
// draw style (fill or stroke) of a draw scope.
package q0;

public abstract class c_2 {
}
