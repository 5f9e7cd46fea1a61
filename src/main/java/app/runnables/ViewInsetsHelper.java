/*
 * A single static pass-through to ViewCompat. The listener receives each WindowInsetsCompat
 * dispatched to the view and returns the insets that are passed on to the view's children.
 */
package app.runnables;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Window-insets hookup for views: the listener is set through ViewCompat, so it also works on the
 * platform levels below the app's target.
 */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    /** Sets listener as the insets listener of view; null removes it. */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
