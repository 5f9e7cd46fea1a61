// Stand-in for an androidx.concurrent futures internal, under the name the merged code calls: no
// published artifact serves it under this name.
package futures;

/** The type of the resolvable future whose fields the atomic helpers swap; the merged code only names it in the atomic helpers' signatures. */
public class FutureBase {
}
