/*
 * Shows a DialogFragment through a fragment manager only when it is not already added, so repeated
 * triggers never add it twice.
 */
package com.bumptech.glide;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Not a Glide class: the app's dialog helper, in the package its callers import.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Shows the dialog under the tag; a dialog that is already added is left as it is. */
    public static void showDialog(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        // isAdded is checked first because showing a fragment that is already added makes
        // FragmentManager throw an IllegalStateException.
        if (!dialog.isAdded()) {
            dialog.show(fragmentManager, tag);
        }
    }
}
