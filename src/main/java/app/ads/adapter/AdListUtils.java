/*
 * Static helpers for loading dialogs. One closes a dialog and logs any exception the dismiss
 * throws instead of letting it escape. The other hands the dialog and the activity's Lifecycle to
 * an AdsLifecycleCleaner observer, so the dialog is tied to that lifecycle.
 */
package app.ads.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads2.AdsLifecycleCleaner;
import holder.ListenerHolder;

/**
 * Helpers for the loading dialogs shown behind full-screen ads.
 */
public final class AdListUtils {
    private AdListUtils() {
    }

    /**
     * Dismisses the dialog if it is showing; a window that is already gone only logs.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Log.e("AdsUtil", "dismissDialog: ", e);
            }
        }
    }

    /**
     * Ties the dialog to the activity's lifecycle: when the activity is destroyed first, the
     * dialog is dismissed and the observer removed, so the dialog does not leak the window.
     */
    public static void setupDialog(Activity activity, Dialog dialog) {
        // An activity that is not a LifecycleOwner gets no observer, so its dialog is not
        // dismissed on destroy.
        if (!(activity instanceof LifecycleOwner)) {
            return;
        }
        Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
        // Both objects are passed wrapped in ListenerHolder, the holder type whose value other
        // tasks here set to null after use.
        lifecycle.addObserver(new AdsLifecycleCleaner(new ListenerHolder(dialog), new ListenerHolder(lifecycle)));
    }
}
