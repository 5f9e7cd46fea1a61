// Stand-in for an AndroidX ViewPager internal, under the minified name the merged code calls: the saved
// state that ViewPager writes (super state, current position, adapter state), read back from a parcel.
package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** A pager's saved state: the current item and the adapter's own state, read with the given loader. */
public final class i_2 extends AbsSavedState {
    public int position;
    public Parcelable adapterState;
    public ClassLoader loader;

    public i_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = getClass().getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.loader = classLoader;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeParcelable(this.adapterState, flags);
    }
}
