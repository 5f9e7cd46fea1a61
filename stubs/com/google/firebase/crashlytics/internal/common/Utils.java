// Stand-in for Firebase Crashlytics' internal Utils: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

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
}
