// Stand-in for kotlinx.serialization's Json instance as the merged code calls it, under the
// minified name: the served jar has it only under its own names.
package z9;

/** A configured JSON format; a is its configuration. */
public class c_2 {
    public final j a;

    public c_2(j configuration) {
        this.a = configuration;
    }
}
