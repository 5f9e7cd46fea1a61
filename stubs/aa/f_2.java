// Stand-in for an OkHttp-based client internal, under the minified name the merged code calls: the
// served jar has it only under its own names.
package aa;

/** The callback of a call: d gets the response, e the failure. */
public interface f_2 {
    void d(l_2 call, M_2 response);

    void e(l_2 call, Throwable error);
}
