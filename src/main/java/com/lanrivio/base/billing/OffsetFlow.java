/*
 * Flow that forwards collection to an upstream flow, wrapping the downstream collector in a
 * FlowEmitter whose variant is picked by mode. collect returns COROUTINE_SUSPENDED unchanged when
 * the upstream suspends and Unit when it completes at once, so callers see the usual
 * suspend-function contract whatever value the upstream returned.
 */
package com.lanrivio.base.billing;

import flows.FlowEmitter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OffsetFlow implements Flow {
    public final int mode;
    public final Flow upstream;

    public OffsetFlow(Flow flow, int n) {
        this.mode = n;
        this.upstream = flow;
    }

    // Each mode wraps the downstream collector in a different emitter variant.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each mode maps to the emitter variant one higher: 0 gives 1, 1 gives 2, 2 gives 3, and
        // any other mode gives 4.
        switch (this.mode) {
            default: {
                Object object = this.upstream.collect(new FlowEmitter(flowCollector, 4), continuation);
                object = object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 0: {
                Object object = this.upstream.collect(new FlowEmitter(flowCollector, 1), continuation);
                object = object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 1: {
                Object object = this.upstream.collect(new FlowEmitter(flowCollector, 2), continuation);
                object = object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            // Case 2 has no body, so it leaves the switch and runs the variant 3 call below.
            case 2: 
        }
        Object object = this.upstream.collect(new FlowEmitter(flowCollector, 3), continuation);
        object = object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        return object;
    }
}
