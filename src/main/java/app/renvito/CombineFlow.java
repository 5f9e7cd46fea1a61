/*
 * Combines an array of flows into one flow through the coroutines library's combineInternal, with
 * the element array and the transform chosen by type. Type 0 combines ConstraintsState values and
 * any other type combines Boolean values, each with an ArrayFactory and a RenviToEmitter of the
 * matching type.
 */
package app.renvito;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombineFlow implements Flow {
    public final int type;
    public final Flow[] flows;

    public CombineFlow(Flow[] flows, int i) {
        this.type = i;
        this.flows = flows;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object combineInternal;
        switch (this.type) {
            case 0:
                Flow[] flowArr = this.flows;
                combineInternal = CombineKt.combineInternal(flowCollector, flowArr, new ArrayFactory(flowArr, 0), new RenviToEmitter(3, null, 0), continuation);
                // A suspended result is returned unchanged so collection resumes later; any other
                // result means collection has finished and is reported as Unit.
                if (combineInternal != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    combineInternal = Unit.INSTANCE;
                }
                break;
            default:
                Flow[] flowArr2 = this.flows;
                combineInternal = CombineKt.combineInternal(flowCollector, flowArr2, new ArrayFactory(flowArr2, 1), new RenviToEmitter(3, null, 1), continuation);
                if (combineInternal != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    combineInternal = Unit.INSTANCE;
                }
                break;
        }
        return combineInternal;
    }
}
