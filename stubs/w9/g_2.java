// Stand-in for kotlinx.serialization's SerialDescriptor as the merged code calls it, under the
// minified name and member names it uses: the served jar has it only under its own names.
package w9;

import java.util.List;

/**
 * Describes a serializable type: b() nullable, d() its kind, e() the element count, f(i) the name
 * of element i, g(i) its annotations, h(i) its descriptor, l(i) whether it is optional.
 */
public interface g_2 {
    boolean b();

    Object d();

    int e();

    String f(int index);

    List g(int index);

    g_2 h(int index);

    boolean l(int index);
}
