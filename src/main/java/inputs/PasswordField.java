/*
 * Base for a password input with a show/hide toggle. Subclasses supply refresh, and the toggle
 * click must change the masking before calling it.
 */
package inputs;

import android.widget.EditText;

/**
 * A password field with a show/hide toggle: the click (ActionClickListener kind 17) swaps the
 * masking of textView and then lets the field refresh its state.
 */
public abstract class PasswordField {
    public EditText textView;

    /** Brings the toggle up to date with whether the text is masked. */
    public abstract void refresh();
}
