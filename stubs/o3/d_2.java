// Stand-in for a Play Billing internal (its billing result), under the minified name the merged code
// calls: no registry serves that SDK.
package o3;

import com.android.billingclient.api.BillingResult;

/** The outcome of a billing call: a is the response code (0 = OK), b the debug message. */
public final class d_2 extends BillingResult {
    public int a;
    public String b;

    public d_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public int getResponseCode() {
        return this.a;
    }

    @Override
    public String getDebugMessage() {
        return this.b;
    }

    @Override
    public String toString() {
        return "Response Code: " + this.a + ", Debug Message: " + this.b;
    }
}
