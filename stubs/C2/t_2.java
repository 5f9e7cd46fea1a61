// Stand-in for an androidx.transition internal, under the minified name the merged code calls: the
// served classes keep these members private or package-private.
package C2;

/** Seeks a transition set i: b is the play time last set and c tells that seeking may start. */
public final class t_2 {
    public final C_2 i;
    public long b;
    public boolean c;

    public t_2(C_2 transition) {
        this.i = transition;
    }
}
