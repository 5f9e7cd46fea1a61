/*
 * A two-argument suspend lambda. invoke makes a fresh copy bound to the new completion through
 * create and runs it. invokeSuspend then hands the tracker, the work item and the listener to
 * FilterCollectJobKt.filterCollectJob. label records how far the state machine got, so a resume
 * after a suspension only checks the result for failure and returns Unit.
 */
package app.renvito;

import androidx.work.impl.model.WorkSpec;

import app.dispatch2.AdLoadEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The job that ConstraintsTrackerSupport.observeConstraints launches: follows the constraint states
 * of one work item and reports every change to the listener (FilterCollectJobKt.filterCollectJob)
 * until the job is cancelled.
 */
public final class FilterCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoadEvent tracker;
    public final WorkSpec workSpec;
    public final ConstraintsListener listener;
    /**
     * 0 on entry and 1 once the collection call has been made; any other value means resume
     * reached an object that invoke never started.
     */
    public int label;

    public FilterCollectJob(AdLoadEvent tracker, WorkSpec workSpec, ConstraintsListener listener, Continuation completion) {
        super(2, completion);
        this.tracker = tracker;
        this.workSpec = workSpec;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterCollectJob(this.tracker, this.workSpec, this.listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope argument, and each invoke runs on its own copy, so one lambda
        // can be started more than once without sharing label.
        return ((FilterCollectJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // A suspended call returns COROUTINE_SUSPENDED with label already 1, so the later
                // resume lands in case 1.
                if (FilterCollectJobKt.filterCollectJob(this.tracker, this.workSpec, this.listener, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
