/*
 * Suspends until the provider's whenReady callback fires, then resumes with Unit.
 */
package app.language.ui

import provider.AsyncProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun awaitProvider(provider: AsyncProvider) = suspendCoroutine<Unit> { cont ->
    provider.whenReady {
        cont.resume(Unit)
    }
}
