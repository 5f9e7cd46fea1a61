// The work body and the future are CoroutineWorker's own (future is internal to WorkManager).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.work

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.workerResult(worker: CoroutineWorker) {
    try {
        // Any throwable from the work body, including cancellation, is routed to the same future
        // as a failure.
        val result = worker.doWork()
        worker.future.set(result)
    } catch (th: Throwable) {
        worker.future.setException(th)
    }
}
