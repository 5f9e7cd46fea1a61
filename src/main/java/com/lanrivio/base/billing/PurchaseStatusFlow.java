/*
 * A flow that uses each value from source only as a signal: it ignores the value and emits the
 * current pro status instead.
 */
package com.lanrivio.base.billing;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Emits the pro status (BillingManager.isPro) each time source, the combined owned purchases, emits.
 * Kind 0 is the only kind: the status of billingManager.
 */
public final class PurchaseStatusFlow implements Flow {
    public final int kind;
    public final Flow source;
    public final BillingManager billingManager;

    public PurchaseStatusFlow(int kind, Flow source, BillingManager billingManager) {
        this.kind = kind;
        this.source = source;
        this.billingManager = billingManager;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // isPro() is read when source emits, so the status reflects what billingManager holds at
        // that moment, not the list that was emitted.
        return this.source.collect((value, emitContinuation) -> collector.emit(
                Boolean.valueOf(this.billingManager.isPro()), emitContinuation), continuation);
    }
}
