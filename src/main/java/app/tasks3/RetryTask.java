/*
 * Critical section that asks the upload manager's scheduler to run the transport context again
 * with the attempt number raised by one, so attempt 2 schedules attempt 3; it passes false
 * unchanged and returns null.
 */
package app.tasks3;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.android.datatransport.runtime.TransportContext;

public final class RetryTask implements CriticalSection {
    public final UploadManager owner;
    public final TransportContext task;
    public final int attempt;

    public RetryTask(UploadManager owner, TransportContext task, int attempt) {
        this.owner = owner;
        this.task = task;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        int nextAttempt = this.attempt + 1;
        this.owner.scheduler.schedule(this.task, nextAttempt, false);
        return null;
    }
}
