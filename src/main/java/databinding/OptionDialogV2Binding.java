/*
 * Holds the options dialog's views and the kind value given at creation, all final and set once in
 * the constructor; getRoot exposes the root typed as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsanor.controlcenter.phone.ios.custom.TextViewCustomFont;

/**
 * View binding of the options dialog: the cancel button, a header (title container) with title,
 * message and divider, and the container of the option rows. The views are passed in already
 * found.
 */
public final class OptionDialogV2Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final TextViewCustomFont messageText;
    public final View divider;
    public final LinearLayout optionsContainer;
    public final TextViewCustomFont titleText;
    public final ConstraintLayout titleContainer;
    /** Layout kind this holder was created for. */
    public final int kind;

    /**
     * Assigns each argument unchanged, with no null checks, so any view the caller passes as null
     * stays null in the holder.
     */
    public OptionDialogV2Binding(ConstraintLayout root, TextView cancelButton, TextViewCustomFont messageText, View divider,
            LinearLayout optionsContainer, TextViewCustomFont titleText, ConstraintLayout titleContainer, int kind) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.divider = divider;
        this.optionsContainer = optionsContainer;
        this.titleText = titleText;
        this.titleContainer = titleContainer;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
