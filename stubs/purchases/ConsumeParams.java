// Stand-in for a Google Play Billing internal (the parameters of a consume call), under the name the merged code
// calls: no registry serves that library.
package purchases;

/** Which purchase to consume. */
public final class ConsumeParams {
    public final String purchaseToken;

    public ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
