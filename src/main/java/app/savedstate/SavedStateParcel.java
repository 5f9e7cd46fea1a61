package app.savedstate;

import android.os.Parcelable;

/**
 * Base of the saved states that are put into a Bundle and read back with
 * ScrollCompat.getParcelableCompat, which returns only instances of this class.
 */
public abstract class SavedStateParcel implements Parcelable {
}
