// Stand-in for an androidx.concurrent futures internal, under the name the merged code calls: no
// published artifact serves it under this name.
package futures;

/** The type of a thread waiting on a resolvable future; the merged code only names it in the atomic helpers' signatures. */
public class Waiter {
}
