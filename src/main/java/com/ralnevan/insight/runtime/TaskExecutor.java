// Stand-in for the crash-report SDK's background executor, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime;

import android.os.Handler;
import android.os.HandlerThread;

/** One background thread for the reporter's work; post runs a task on it. */
public final class TaskExecutor {
    /**
     * volatile lets the double-checked lock in getInstance hand a fully built executor to other
     * threads.
     */
    private static volatile TaskExecutor instance;
    private final Handler handler;

    private TaskExecutor() {
        HandlerThread thread = new HandlerThread("crash-reporter");
        // Started before getLooper, which waits until the thread has prepared its looper; nothing
        // in this class ever quits the thread.
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public boolean post(Runnable task) {
        // Tasks run one at a time, in posting order; false means the looper's queue no longer
        // accepts messages.
        return this.handler.post(task);
    }
}
