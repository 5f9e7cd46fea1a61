// Stand-in for a Jetpack Compose internal, under the renamed name the merged code calls: reports
// a broken expectation without stopping.
package logging;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
