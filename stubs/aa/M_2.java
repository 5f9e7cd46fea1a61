// Stand-in for an OkHttp-based client internal, under the minified name the merged code calls: the
// served jar has it only under its own names.
package aa;

/** The response of a call: a the raw response, b the parsed body. */
public class M_2 {
    public final okhttp3.Response a;
    public final Object b;

    public M_2(okhttp3.Response raw, Object body) {
        this.a = raw;
        this.b = body;
    }
}
