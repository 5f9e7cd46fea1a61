/*
 * Static holder for night-shift settings. It keeps a Handler on the main looper and slots for an
 * adjustment Runnable and a ListenerHolder. saveTimeRange stores the start and end times as
 * strings under "time_from" and "time_to" in the private "sharedpreferences" file.
 */
package nightshift;


import app.webview.compat.ListenerHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elsanor.controlcenter.phone.ios.screen.activity.NightShiftActivity;

public abstract class NightShiftPrefs {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Runnable adjustmentCallback;
    public static ListenerHolder adjustmentStore;

    public static void saveTimeRange(String startTime, String endTime, NightShiftActivity context) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(context, "context");

        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // the two separate edits each persist in the background.
        context.getSharedPreferences("sharedpreferences", Context.MODE_PRIVATE).edit().putString("time_from", startTime).apply();

        context.getSharedPreferences("sharedpreferences", Context.MODE_PRIVATE).edit().putString("time_to", endTime).apply();
    }
}
