// Stand-in for WorkManager's ConstraintTrackingWorker as the merged code reads it (b: parameters, c: lock,
// d: constraints unmet, f: future, g: delegate): the served class keeps these members private.
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;

import app.renvito.ConstraintsListener;
import app.renvito.ConstraintsNotMet;
import app.renvito.ConstraintsState;
import app.tasks3.HideViewAction;

import com.google.common.util.concurrent.ListenableFuture;

import futures.ResultFuture;

/** Runs the delegate worker named in its input once the constraints are met, and stops it when they are not. */
public class ConstraintTrackingWorker extends ListenableWorker implements ConstraintsListener {
    /**
     * b keeps the same WorkerParameters that the constructor also hands to super.
     */
    public final WorkerParameters b;
    public final Object c = new Object();
    public volatile boolean d;
    public final ResultFuture<ListenableWorker.Result> f = new ResultFuture<>();
    public ListenableWorker g;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);
        this.b = workerParameters;
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // The work goes to the background executor as a HideViewAction built with this worker, so
        // startWork returns at once and callers get a result only when f is completed.
        getBackgroundExecutor().execute(new HideViewAction(this, 15));
        return this.f;
    }

    @Override
    public void onConstraintsChanged(WorkSpec subject, ConstraintsState constraints) {
        // Only an unmet state changes d, and nothing in this class sets it back to false, so once
        // flagged it stays flagged.
        if (constraints instanceof ConstraintsNotMet) {
            // The write happens while holding c, the monitor that other code can take to order its
            // reads of d against this change.
            synchronized (this.c) {
                this.d = true;
            }
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        // g is read once into a local, so the null check and the stop call act on the same object
        // even if g changes in between.
        ListenableWorker delegate = this.g;
        if (delegate != null && !delegate.isStopped()) {
            delegate.stop(0);
        }
    }
}
