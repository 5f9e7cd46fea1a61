/*
 * Wraps a dialog's root and two text views behind the ViewBinding interface, holding each view as
 * a plain Object.
 */
package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the unsaved-edits dialog: the root and its two text buttons. kind is kept as the
 * caller passes it (4 for this dialog).
 */
public final class UnsavedEditsBinding implements ViewBinding {
    public final int kind;
    /**
     * Kept as Object, so getRoot casts it on every call; a root that is not a View throws
     * ClassCastException there, not at construction.
     */
    public final Object root;
    public final Object firstText;
    public final Object secondText;

    /**
     * Views are stored as passed; the caller has already looked them up.
     */
    public UnsavedEditsBinding(Object root, Object firstText, Object secondText, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return (View) root;
    }
}
