// Stand-in for a Play Billing internal (its table of fixed billing results), under the minified name the
// merged code calls: no registry serves that SDK.
package o3;

/** Fixed results: i is an internal error, k a disconnected service; a(code, message) builds one. */
public final class x_2 {
    public static final d_2 i = a(6, "An internal error occurred.");
    public static final d_2 k = a(-1, "Service connection is disconnected.");

    private x_2() {
    }

    public static d_2 a(int responseCode, String debugMessage) {
        return new d_2(responseCode, debugMessage);
    }
}
