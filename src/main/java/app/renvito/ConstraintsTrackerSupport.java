package app.renvito;

import androidx.work.Logger;

import app.coroutines.BillingFlow;
import app.dispatch2.AdLoadEvent;
import app.preference.ConstraintsSubject;

import k9.V_2;
import k9.g0_2;
import k9.z_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for tracking work constraints; TAG is the prefixed logger tag used for this tracker.
 */
public abstract class ConstraintsTrackerSupport {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }

    /**
     * Starts collecting constraint changes on the given dispatcher and returns the job that owns
     * it, so cancelling the returned job stops delivery to the listener.
     */
    public static final g0_2 observeConstraints(AdLoadEvent adLoadEvent, ConstraintsSubject constraintsSubject, V_2 coroutineDispatcher, ConstraintsListener constraintsListener) {
        Intrinsics.checkNotNullParameter(adLoadEvent, "<this>");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(constraintsListener, "listener");
        g0_2 job = z_2.c();
        // The job is added to the dispatcher context so the launched collection is its child.
        z_2.x(z_2.b(BillingFlow.plus(coroutineDispatcher, job)), null, null, new FilterCollectJob(adLoadEvent, constraintsSubject, constraintsListener, null), 3);
        return job;
    }
}
