// Stand-in for an Open Measurement SDK internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package V2;

import android.util.Log;

/** The SDK's log: e reports an error. */
public final class f_2 {
    private f_2() {
    }

    public static void e(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }

    /**
     * Merged into this name as well: Compose's stringResource(id), the string of resource id in the
     * composition's context.
     */
    public static String L(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
