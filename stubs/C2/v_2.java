// Stand-in for an androidx.transition internal, under the minified name the merged code calls: the
// served classes keep these members private or package-private.
package C2;

/** A transition event that listeners are told of: Q7 is the end and R7 the cancellation. */
public final class v_2 {
    public static final v_2 Q7 = new v_2(0);
    public static final v_2 R7 = new v_2(1);

    private final int kind;

    private v_2(int kind) {
        this.kind = kind;
    }

    /** Tells listener of this event on transition. */
    public void a(y_2 listener, w_2 transition, boolean isReverse) {
        if (kind == 0) {
            listener.onEnd(transition);
        } else {
            listener.onCancel(transition);
        }
    }
}
