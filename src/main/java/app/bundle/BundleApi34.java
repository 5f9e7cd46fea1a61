/*
 * Single static lookup: the class-typed getParcelable overload exists only from API 34, so callers
 * need to check the SDK level before reaching this class.
 */
package app.bundle;

import android.os.Bundle;

import androidx.annotation.RequiresApi;

import app.savedstate.SavedStateParcel;

/** Bundle calls of API 34 and up, kept apart so older devices never load them. */
@RequiresApi(34)
public final class BundleApi34 {
    private BundleApi34() {
    }

    /** The SavedStateParcel under key; the platform returns null for a value of any other class. */
    public static Object getParcelable(Bundle bundle, String key) {
        return bundle.getParcelable(key, SavedStateParcel.class);
    }
}
