/*
 * Joins two lists of owned product ids into one: subscription ids first, then in-app ids. A new
 * list is built each time.
 */
package com.lanrivio.base.billing;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The combine step of BillingFlow.purchaseStatusFlow: joins the owned subscription ids and the owned
 * in-app ids into one list. It never suspends, so it returns the list at once. The arity and the
 * completion of the suspend-lambda form it is created in are not used.
 */
public final class PurchaseCombiner implements Function3 {
    public PurchaseCombiner(int arity, Continuation completion) {
    }

    @Override
    public Object invoke(Object subscriptionIds, Object inappIds, Object continuation) {
        // Copying before addAll leaves the caller's subscription list unchanged; an id found in
        // both inputs appears twice.
        ArrayList<Object> owned = new ArrayList<>((List) subscriptionIds);
        owned.addAll((List) inappIds);
        return owned;
    }
}
