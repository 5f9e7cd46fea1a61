/*
 * Holds a single purchase token, set once in the constructor and never changed.
 */
package com.lanrivio.base.billing;

/** A request about one purchase, named by its purchase token. */
public final class PurchaseRequest {
    public final String purchaseToken;

    public PurchaseRequest(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
