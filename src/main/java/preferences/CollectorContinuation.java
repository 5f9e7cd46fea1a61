/*
 * Continuation holder for a suspended flow collect. When resumed it stores the incoming result,
 * flags label, and calls emit on its collector again with a null value, handing itself over as the
 * continuation.
 */
package preferences;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public CollectorContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        return collector.emit((Object) null, this);
    }
}
