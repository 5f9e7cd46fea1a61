/*
 * Lets a flow choose what to emit, if anything, in place of a failed upstream.
 */
package handlers

import kotlinx.coroutines.flow.FlowCollector

/**
 * What a flow does when its upstream fails: it is given the downstream collector, so it may still
 * emit, and the failure.
 */
interface ErrorHandler {
    suspend fun handle(collector: FlowCollector<Any?>, cause: Throwable)
}
