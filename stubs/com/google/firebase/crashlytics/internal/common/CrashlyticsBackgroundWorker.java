// Stand-in for Firebase Crashlytics' internal CrashlyticsBackgroundWorker: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executor;

/** Runs Crashlytics work on one executor and marks that executor's thread. */
public class CrashlyticsBackgroundWorker {
    public final Executor executor;
    public final ThreadLocal<Boolean> isExecutorThread = new ThreadLocal<>();

    public CrashlyticsBackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    /** Whether the calling thread is the worker's executor thread. */
    public boolean isRunningOnThread() {
        // This stub never sets the flag itself, unlike Crashlytics, whose worker marks its own
        // thread.
        return Boolean.TRUE.equals(this.isExecutorThread.get());
    }

    /** Runs the callable on the worker's executor; the task completes with its result or exception. */
    public <T> com.google.android.gms.tasks.Task<T> submitTask(java.util.concurrent.Callable<T> callable) {
        return com.google.android.gms.tasks.Tasks.call(this.executor, callable);
    }

    public Executor getExecutor() {
        return this.executor;
    }
}
