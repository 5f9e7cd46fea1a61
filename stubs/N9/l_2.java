// Stand-in for an Open Measurement SDK internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package N9;

import android.app.UiModeManager;
import android.content.Context;

/** Device helpers: a is the UI mode manager, set once the SDK is given a context. */
public final class l_2 {
    public static UiModeManager a;

    private l_2() {
    }

    public static void b(Context context) {
        if (context != null) {
            a = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        }
    }
}
