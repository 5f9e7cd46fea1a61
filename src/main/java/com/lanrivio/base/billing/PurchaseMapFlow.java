/*
 * A flow operator that maps each purchase list from source to the ids it owns and passes them on.
 * Collection is cold: every collect subscribes to source anew and emits one id list for each
 * upstream list. The downstream emit finishes before the next upstream value is handled.
 */
package com.lanrivio.base.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each purchase list of source (kind 0: the subscriptions, 1: the in-app purchases, as
 * BillingFlow.purchaseStatusFlow passes them) to the product ids of its completed purchases, so that
 * a distinctUntilChanged after it reacts only to a change in what is owned.
 */
public final class PurchaseMapFlow implements Flow {
    public final Flow source;
    public final int kind;

    public PurchaseMapFlow(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.source.collect((value, emitContinuation) -> collector.emit(ownedProductIds((List) value),
                emitContinuation), continuation);
    }

    /** The product ids of the purchases in PURCHASED state (an empty list for a null list). */
    static List<String> ownedProductIds(List purchases) {
        ArrayList<String> ids = new ArrayList<>();
        if (purchases == null) {
            return ids;
        }
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // Pending and unspecified purchases are left out, so a purchase still being paid for
            // does not count as owned. For example, a purchased A plus a pending B gives [A], and
            // a purchase covering several products adds all of them.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                ids.addAll(purchase.getProducts());
            }
        }
        return ids;
    }
}
