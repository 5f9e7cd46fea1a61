/*
 * Suspension frame for a call to e1_2.a. On resume, invokeSuspend stores the incoming result, sets
 * the sign bit of label and re-enters owner.a with this same frame, so that call can pick up from
 * the saved label.
 */
package app.ads.screen;

import H0.e1_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public e1_2 source;
    public Object result;
    public int label;
    public final e1_2 owner;

    public ContinuationState(e1_2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(false, this);
    }
}
