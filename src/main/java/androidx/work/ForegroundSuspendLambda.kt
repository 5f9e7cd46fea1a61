package androidx.work

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.foregroundSuspend(
    receiver: l_2,
    worker: CoroutineWorker,
) {
    // The worker provides no foreground info, so the result is never delivered.
    val info: Any = throw IllegalStateException("Not implemented")
    // Never reached: the throw above always ends the call before anything is delivered.
    receiver.b.set(info)
}
