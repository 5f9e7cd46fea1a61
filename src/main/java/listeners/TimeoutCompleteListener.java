/*
 * Bridges a Play services Task completion into TimeoutHelper, whose shared timedOut flag decides
 * whether this completion may fire the helper's callback.
 */
package listeners;

import android.util.Log;

import app.ads.screen.AdCallback;
import app.ads2.TimeoutHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of a task raced against a TimeoutHelper (the splash's remote-config fetch):
 * when the task ends before the timeout, it claims the race and fires the helper's callback; after
 * the timeout it does nothing. Success or failure of the task (whether the fetched values were
 * activated) does not matter here.
 */
public final class TimeoutCompleteListener implements OnCompleteListener<Boolean> {
    public final TimeoutHelper timeoutHelper;

    public TimeoutCompleteListener(TimeoutHelper timeoutHelper) {
        this.timeoutHelper = timeoutHelper;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // The logged value is read before the claim below, so it can differ from the race's
        // outcome.
        Log.d("TimeoutHelper", "onComplete: timed out " + this.timeoutHelper.timedOut.get());
        // compareAndSet flips false to true atomically, so among its callers at most one succeeds;
        // a later arrival skips the callback.
        if (this.timeoutHelper.timedOut.compareAndSet(false, true)) {
            ((AdCallback) this.timeoutHelper.callback).onComplete();
        }
    }
}
