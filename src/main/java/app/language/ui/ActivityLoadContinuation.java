/*
 * Coroutine continuation for AdConfigHolder.load: when resumed, invokeSuspend stores the incoming
 * result in resultValue, sets the top bit of stateFlags to mark a resumption, and calls load again
 * with itself so load continues from its saved state.
 */
package app.language.ui;

import android.animation.ObjectAnimator;

import jobs.JobHandle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import adconfig.AdConfigHolder;

public final class ActivityLoadContinuation extends ContinuationImpl {
    public ObjectAnimator animator;
    public Object result;
    public int stateFlags;
    public Object resultValue;
    public JobHandle job;

    public ActivityLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return AdConfigHolder.load(null, null, false, false, this);
    }
}
