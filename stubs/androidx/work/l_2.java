// Stand-in for a WorkManager internal (the future a coroutine-backed listenable future completes), under the
// minified name the merged code calls.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

/** Ties a job to the future b: the job's end sets or cancels it. */
public class l_2 {
    public final SettableFuture b = SettableFuture.create();
}
