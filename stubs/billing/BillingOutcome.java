// Stand-in for a Google Play Billing internal (a billing result as the client reports it), under the name the
// merged code calls: no registry serves that library.
package billing;

/** Response code and debug message of a billing operation. */
public final class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
