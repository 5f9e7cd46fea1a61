package app.preference;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the exit dialog (dialog_exit_app): the root, the ad frame and the two text
 * buttons. kind is kept as the caller passes it (3 for the exit dialog).
 */
public final class ExitAppBinding implements ViewBinding {
    public final int kind;
    public final Object root;
    public final Object frame;
    public final Object firstText;
    public final Object secondText;

    /**
     * Views are stored as passed; the caller has already looked them up.
     */
    public ExitAppBinding(Object root, Object frame, Object firstText, Object secondText, int kind) {
        this.kind = kind;
        this.root = root;
        this.frame = frame;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return (View) root;
    }
}
