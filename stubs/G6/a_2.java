// Stand-in for a Material Components internal, under the minified name the merged code calls: the
// served classes keep these members private or under other names.
package G6;

/** Styleable attribute arrays: c is the CardView's. */
public final class a_2 {
    public static final int[] c = androidx.cardview.R.styleable.CardView;

    private a_2() {
    }
}
