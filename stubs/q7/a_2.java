// Stand-in for a Play Billing logger internal, under the minified name the merged code calls: no
// registry serves that SDK.
package q7;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

/** Told when a billing log event is scheduled; a failure is only logged. */
public final class a_2 implements TransportScheduleCallback {
    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("BillingLogger", "logging failed.", error);
        }
    }
}
