// Stand-in for a library internal that the minifier merged with others, under the minified name
// the merged code calls: no published artifact serves it under this name.
package c6;

/** Told when a load fails (K); failure holds the last error. */
public class b_2 {
    public Throwable failure;

    public void K(Throwable error) {
        this.failure = error;
    }
}
