/*
 * Runs once per subscription to a ProducerScope. On first entry it wraps the controller and the
 * scope in a ConstraintStateNotifier, registers that notifier on the controller's tracker, builds
 * an IndexedLambda from the controller and notifier, and passes the scope and that lambda to a
 * further suspending call. The label field records where to resume: 0 is a fresh start and 1 is a
 * resume after that call. create builds the per-call instance and invoke always goes through
 * create before invokeSuspend.
 */
package app.constraints;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.work.Logger;
import app.common.IndexedLambda;
import java.util.LinkedHashSet;
import kotlinx.coroutines.channels.ProducerScope;

public final class ConstraintTrackingCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 means the body has not started and 1 means it is suspended in the call that takes onClose;
     * resuming with any other value throws.
     */
    public int label;
    /**
     * Set only by create and read only on the first pass through invokeSuspend.
     */
    public Object receiver;
    public final ConstraintController holder;

    public ConstraintTrackingCollector(ConstraintController constraintController, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = constraintController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // A fresh instance per invocation gives each collector its own label and receiver, while
        // the controller in holder is shared.
        ConstraintTrackingCollector constraintTrackingCollector = new ConstraintTrackingCollector(this.holder, completion);
        constraintTrackingCollector.receiver = obj;
        return constraintTrackingCollector;
    }

    @Override
    public final Object invoke(Object producerScope, Object completion) {
        // The first argument is cast to ProducerScope, so passing anything else fails with
        // ClassCastException before the body runs.
        return ((ConstraintTrackingCollector) create((ProducerScope) producerScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // When resuming, a failed result is rethrown here; otherwise execution falls through
            // to return Unit.
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            final ProducerScope producerScope = (ProducerScope) this.receiver;
            final ConstraintStateNotifier constraintStateNotifier = new ConstraintStateNotifier(this.holder, producerScope);
            // The tracker starts tracking with its first listener and hands each new one the current state.
            this.holder.tracker.addListener(constraintStateNotifier);
            IndexedLambda onClose = new IndexedLambda(18, this.holder, constraintStateNotifier);
            // The label is set before the call so that a later resume takes the label-1 branch
            // rather than registering a second listener.
            this.label = 1;
            // If the call returns COROUTINE_SUSPENDED, that marker is passed up and the coroutine
            // finishes on resume; any other return completes it at once with Unit.
            if (a.a_2.i(producerScope, onClose, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
