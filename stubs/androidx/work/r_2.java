// Stand-in for a WorkManager internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package androidx.work;

import android.util.Log;

/** The WorkManager logger; d() gives the shared one, a(tag, message) writes at debug level. */
public class r_2 {
    private static final r_2 INSTANCE = new r_2();

    public static r_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        // Always written here; WorkManager's logger writes debug only when its minimum level, by
        // default INFO, allows.
        Log.d(tag, message);
    }
}
