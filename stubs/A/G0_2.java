// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package A;

/** The owner of a prefetch: the scope whose items are composed ahead of time. */
public class G0_2 {
    public int prefetchCount;
}
