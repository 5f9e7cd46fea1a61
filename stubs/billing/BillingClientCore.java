// Stand-in for a Google Play Billing internal (the client's connection state and event log), under the name
// the merged code calls.
package billing;

import android.util.Log;

/** Connection state of the billing client (0 disconnected, 1 connecting, 2 connected, 3 closed). */
public class BillingClientCore {
    public volatile int connectionState;

    public void setConnectionState(int state) {
        this.connectionState = state;
    }

    /** Records a billing event: why it happened, which operation, and its result. */
    public void logEvent(int reason, int operation, BillingOutcome outcome) {
        Log.d("BillingClient", "event reason=" + reason + " operation=" + operation + " code=" + outcome.responseCode);
    }
}
