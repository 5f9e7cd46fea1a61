/*
 * Implementations may emit any number of values, including none, before answering; false ends the
 * collection.
 */
package blocks

import kotlinx.coroutines.flow.FlowCollector

/**
 * The step of a flow that transforms values while a condition holds: it may emit to the collector
 * for each value and answers whether collecting goes on.
 */
interface SuspendBlock {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Boolean
}
