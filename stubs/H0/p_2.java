// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package H0;

/** A callback told of a boolean change. */
public interface p_2 {
    void invoke(boolean value);
}
