package androidx.work

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.workerResult(worker: CoroutineWorker) {
    try {
        // Any throwable from the work body, including cancellation, is routed to the same future
        // as a failure.
        val result = worker.a()
        worker.c.i(result)
    } catch (th: Throwable) {
        worker.c.j(th)
    }
}
