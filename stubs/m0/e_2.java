// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package m0;

/** A node told of focus changes. */
public interface e_2 {
    void m(p_2 state);
}
