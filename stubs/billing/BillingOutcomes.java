// Stand-in for a Google Play Billing internal (its shared billing results), under the name the merged code calls.
package billing;

/** Shared billing results. */
public final class BillingOutcomes {
    /** The service did not answer in time (SERVICE_TIMEOUT). */
    public static final BillingOutcome FAILURE = new BillingOutcome(-3, "Timeout communicating with service.");

    private BillingOutcomes() {
    }
}
