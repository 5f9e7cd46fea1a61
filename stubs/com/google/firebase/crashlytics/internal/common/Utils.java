// Stand-in for Firebase Crashlytics' internal Utils: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import java.util.concurrent.CountDownLatch;

/** Task helpers of Crashlytics. */
public final class Utils {
    private Utils() {
    }

    /** The awaited task has finished, whatever its outcome: the waiting thread is released. */
    public static Object b(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }

    /**
     * Runs the callable on the executor; the task it returns passes its result or failure to the
     * completion source.
     */
    public static void e(Callable callable, Executor executor, TaskCompletionSource source) {
        executor.execute(() -> {
            try {
                Task task = (Task) callable.call();
                task.addOnCompleteListener(executor, done -> {
                    if (done.isSuccessful()) {
                        source.trySetResult(done.getResult());
                    } else if (done.getException() != null) {
                        source.trySetException(done.getException());
                    }
                });
            } catch (Exception error) {
                source.trySetException(error);
            }
        });
    }
}
