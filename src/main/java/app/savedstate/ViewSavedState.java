/*
 * Saved view state holding a selected position, a scroll offset and a nested child state, written
 * after the superclass state and read back by SavedStateCreator kind 0.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator(0);
    public Parcelable childState;
    public int scrollOffset;
    public int selectedPosition;

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Write order must match the read order in SavedStateCreator, or restored fields come back
        // swapped.
        parcel.writeInt(this.selectedPosition);
        parcel.writeInt(this.scrollOffset);
        parcel.writeParcelable(this.childState, i);
    }

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public ViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
