// Stand-in for a WorkManager internal (ConstraintTrackingWorker's listener on its delegate's result), under the
// name the merged code calls (kind 11 of a merged runnable).
package app.tasks3;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

import workers.ConstraintTrackingWorker;

/** Passes the delegate's result on to the worker's future, or asks for a retry if the constraints became unmet. */
public final class BlurRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object future;

    public BlurRunnable(int kind, Object owner, Object future) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        // owner must be a ConstraintTrackingWorker and future a ListenableFuture, or the casts
        // throw ClassCastException when this runs.
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.owner;
        // d is read while holding c's monitor; when it is true, f gets an n_2 and the delegate's
        // future is never read.
        synchronized (worker.c) {
            if (worker.d) {
                worker.f.set(new androidx.work.n_2());
                return;
            }
        }
        ListenableFuture<?> inner = (ListenableFuture<?>) this.future;
        try {
            // get() blocks until the delegate's future completes; any exception from it, including
            // cancellation, sets an m_2 instead.
            worker.f.set((ListenableWorker.Result) inner.get());
        } catch (Exception e) {
            worker.f.set(new androidx.work.m_2());
        }
    }
}
