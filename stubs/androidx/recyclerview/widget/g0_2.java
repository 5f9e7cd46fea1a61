// Stand-in for an AndroidX RecyclerView internal, under the minified name the merged code calls: the served
// RecyclerView.SavedState keeps its parcel constructor package-private; this subclass in its package opens it.
package androidx.recyclerview.widget;

import android.os.Parcel;

/** A RecyclerView's saved state (super state and layout manager state) read back from a parcel. */
public final class g0_2 extends RecyclerView.SavedState {
    public g0_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
