// Stand-in for a Material Components internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package g7;

import android.widget.EditText;

/** The clear-text end icon of a text field: shown while the field has focus and text. */
public class c_2 {
    public EditText editText;
    public boolean iconVisible;

    /** Whether the icon should show now. */
    public boolean u() {
        return editText != null && editText.hasFocus() && editText.getText().length() > 0;
    }

    /** Shows or hides the icon. */
    public void t(boolean visible) {
        this.iconVisible = visible;
    }
}
