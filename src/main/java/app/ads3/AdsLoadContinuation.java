/*
 * Resumption state for BaseListAdapter.buildItems: it records the resumed result and re-enters
 * buildItems with itself, so that call continues where it suspended.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdsLoadContinuation extends ContinuationImpl {
    public BaseListAdapter adapter;
    public Object result;
    public int label;
    public final BaseListAdapter owner;

    public AdsLoadContinuation(BaseListAdapter owner, Continuation source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildItems(null, this);
    }
}
