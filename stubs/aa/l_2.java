// Stand-in for an OkHttp-based client internal, under the minified name the merged code calls: the
// served jar has it only under its own names.
package aa;

/** A call; c is the underlying OkHttp call. */
public class l_2 {
    public final okhttp3.Call c;

    public l_2(okhttp3.Call call) {
        this.c = call;
    }
}
