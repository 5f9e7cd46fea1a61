/*
 * Starts watching the constraints of one work spec: a FilterCollectJob coroutine runs on the given
 * dispatcher and reports to the listener, and the caller gets back a job that controls it.
 */
package app.renvito;

import androidx.work.Logger;

import app.util.BillingFlow;
import app.dispatch2.AdLoadEvent;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintsTrackerSupport {
    public static final String TAG;

    static {
        // Tag for this tracker's log lines, built with WorkManager's log prefix.
        String tagWithPrefix = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }

    public static final CompletableJob observeConstraints(AdLoadEvent adLoadEvent, WorkSpec constraintsSubject, CoroutineDispatcher coroutineDispatcher, ConstraintsListener constraintsListener) {
        Intrinsics.checkNotNullParameter(adLoadEvent, "<this>");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(constraintsListener, "listener");
        // A new job with no parent, combined with the dispatcher into the scope, so cancelling the
        // returned job cancels the launched coroutine.
        CompletableJob job = JobKt.Job(null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(BillingFlow.plus(coroutineDispatcher, job)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterCollectJob(adLoadEvent, constraintsSubject, constraintsListener, null));
        return job;
    }
}
