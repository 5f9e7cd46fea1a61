/*
 * Merges one purchase query's answer into a stored history list. It loads the list for its kind
 * from y_2, appends every BillingItem not already present, and passes the list back through the
 * matching y_2 call only when something was added.
 */
package com.lanrivio.base.billing;

import android.content.Context;

import app.billing.model.BillingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the owned purchases of one type from a purchase query and adds those not yet in the
 * stored purchase history of that type: kind 0 the in-app history, any other kind the subscription
 * history. Items already stored stay, so an empty answer leaves the history as it was.
 */
public final class BillingMessage {
    public final Context context;
    public final int kind;

    public BillingMessage(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void onResult(List items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        ArrayList history = this.kind == 0 ? androidx.work.y_2.I(this.context) : androidx.work.y_2.J(this.context);
        boolean changed = false;
        for (Object item : items) {
            // Items that are not BillingItem are skipped. contains decides duplicates by
            // BillingItem's equals, so an item repeated within the same batch is added once.
            if (item instanceof BillingItem && !history.contains(item)) {
                history.add(item);
                changed = true;
            }
        }
        // When nothing was added, nothing is written back.
        if (!changed) {
            return;
        }
        if (this.kind == 0) {
            androidx.work.y_2.O(this.context, history);
        } else {
            androidx.work.y_2.P(this.context, history);
        }
    }
}
