/*
 * Single-method contract for registering a callback to run on readiness.
 */
package provider

/**
 * Something that becomes ready later, such as a loader or a connection. whenReady runs the callback
 * once it is ready (at once when it already is); awaitProvider relies on it calling back only once.
 */
interface AsyncProvider {
    fun whenReady(onReady: () -> Unit)
}
