/*
 * Carries the response code passed as the first constructor argument.
 */
package app.billing.model;

public final class BillingResult {
    public final int responseCode;

    public BillingResult(int i, BillingItem billingItem) {
        this.responseCode = i;
    }
}
