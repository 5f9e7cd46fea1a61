// Stand-in for a Material Components internal, under the minified name the merged code calls: the
// served classes keep these members private or under other names.
package a7;

/** Ripple state sets: a is the pressed state. */
public final class a_2 {
    public static final int[] a = {android.R.attr.state_pressed};

    private a_2() {
    }
}
