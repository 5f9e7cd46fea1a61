// Stand-in for an AndroidX/Material view saved-state class, under the name the merged code calls: only the
// parcel constructor is called, which reads back the view's super state.
package layoutstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/** The saved state of a layout view, read back from a parcel with the given class loader. */
public class LayoutSavedState extends AbsSavedState {
    public LayoutSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }
}
