/*
 * Holds the confirm dialog's views exactly as passed to the constructor, with nothing looked up
 * here, so the caller decides which view fills each field. getRoot hands back the ConstraintLayout
 * root, and kind records the layout kind supplied by the caller.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the confirm dialog: title, message, a text input, the negative and positive
 * buttons and the two divider lines. The views are passed in already found.
 */
public final class ConfirmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View negativeButton;
    public final View message;
    public final View input;
    public final View title;
    public final View divider;
    public final View separator;
    public final View positiveButton;
    /** Layout kind this holder was created for. */
    public final int kind;

    /**
     * Every view except the root comes typed as plain View, so any cast to a concrete widget
     * happens where the field is used.
     */
    public ConfirmBinding(ConstraintLayout root, View negativeButton, View message, View input, View title,
            View divider, View separator, View positiveButton, int kind) {
        this.root = root;
        this.negativeButton = negativeButton;
        this.message = message;
        this.input = input;
        this.title = title;
        this.divider = divider;
        this.separator = separator;
        this.positiveButton = positiveButton;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
