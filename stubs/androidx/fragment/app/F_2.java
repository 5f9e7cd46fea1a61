// Stand-in for an AndroidX Fragment internal, under the minified name the merged code calls: the served
// Fragment.SavedState keeps its parcel constructor package-private; this subclass in its package opens it.
package androidx.fragment.app;

import android.os.Parcel;

/** A fragment's saved state (its state bundle) read back from a parcel. */
public final class F_2 extends Fragment.SavedState {
    public F_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
