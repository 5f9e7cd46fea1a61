/*
 * Continuation frame for UiHelper.playEntryAnimation: on resume it stores the result, sets the top
 * bit of labelBits and calls that function again with this frame so it can continue.
 */
package startpage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.preference.RateBinding;
import app.preference.UiHelper;

import coroutines.ScopeHolder;

public final class ResumeContinuation extends ContinuationImpl {
    public RateBinding dataSource;
    public int labelBits;
    public ScopeHolder scope;
    public Object result;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return UiHelper.playEntryAnimation(null, false, 0L, this);
    }
}
