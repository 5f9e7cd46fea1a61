/*
 * Pairs a BillingSession with a code: 1 from its constructor, 0 after an already-owned purchase
 * error.
 */
package app.billing;

public final class BillingRequest {
    public final int code;
    public final BillingSession viewModel;

    public BillingRequest(BillingSession billingSession, int i) {
        this.code = i;
        this.viewModel = billingSession;
    }
}
