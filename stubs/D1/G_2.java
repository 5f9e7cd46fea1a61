// Stand-in for an AndroidX Core internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package D1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The API 30 soft keyboard controller: d is the view whose window the keyboard serves. */
public class G_2 {
    public final int kind;
    public View d;

    public G_2(View view, int kind) {
        this.d = view;
        this.kind = kind;
    }

    public void hide() {
        View view = this.d;
        if (view == null) {
            return;
        }
        // Hides only through InputMethodManager, while androidx's API 30 controller first asks the
        // window insets controller to hide the ime type.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
