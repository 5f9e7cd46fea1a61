/*
 * Base for an input with a clear button. Subclasses supply refresh, and the clear click must
 * change editText's text before calling it.
 */
package inputs;

import android.widget.EditText;

/**
 * A text field with a clear button: the click (ActionClickListener kind 15) empties editText and
 * then lets the field refresh its state.
 */
public abstract class ClearableInput {
    public EditText editText;

    /** Brings the field's decorations up to date with the current text. */
    public abstract void refresh();
}
