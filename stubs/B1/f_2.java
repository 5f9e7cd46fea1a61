// Stand-in for AndroidX core's TextDirectionHeuristicsCompat algorithm, under the minified name the
// merged code calls: the served jar keeps it private.
package B1;

/** How the text direction is found from the characters of a string. */
public interface f_2 {
}
