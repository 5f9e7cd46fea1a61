// Stand-in for a Play Billing internal (the client's connection to the billing service), under the
// minified name the merged code calls: no registry serves that SDK.
package o3;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzv;

/**
 * The billing connection: a guards h (the bound service, null when reset), f is the app context,
 * c and y the session tag and id, m whether calls carry extras. u and t report a failed call.
 */
public class a_2 {
    public final Object a = new Object();
    public volatile zzv h;
    public boolean m;
    public final Context f;
    public final String c;
    public final long y;
    /** The last failure reported through u or t, null while none was. */
    public volatile d_2 lastFailure;

    public a_2(Context context, String sessionTag, long sessionId, boolean extrasEnabled) {
        this.f = context.getApplicationContext();
        this.c = sessionTag;
        this.y = sessionId;
        this.m = extrasEnabled;
    }

    /** Reports a failed call with its reason code, message and cause. */
    public void u(d_2 result, int reason, String message, Exception cause) {
        this.lastFailure = result;
        Log.w("BillingClient", message + " (reason " + reason + ", " + result + ")", cause);
    }

    /** Reports a failed call with its reason code and cause. */
    public void t(d_2 result, int reason, Exception cause) {
        this.lastFailure = result;
        Log.w("BillingClient", "Billing call failed (reason " + reason + ", " + result + ")", cause);
    }
}
