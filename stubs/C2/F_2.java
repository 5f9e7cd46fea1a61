// Stand-in for an androidx.transition internal, under the minified name the merged code calls: the
// served classes keep these members private or package-private.
package C2;

import android.view.View;

import java.util.HashMap;

/** The values a transition captured for view b, by property name in a. */
public final class F_2 {
    public final HashMap<String, Object> a = new HashMap<>();
    public View b;

    public F_2(View view) {
        this.b = view;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof F_2 && ((F_2) other).b == b && ((F_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(b) * 31 + a.hashCode();
    }
}
