/*
 * Passes each incoming value downstream as a running fold. The holder stores the accumulator, so
 * its value stays readable after collection. For example, with a summing transform, the inputs 1,
 * 2, 3 emit 1, 3, 6.
 */
package handlers

import app.util.ValueHolder
import com.lanrivio.base.billing.Transformer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the running fold of the values it receives: the first value as it is, each later one
 * folded by transform into the value held so far. The holder keeps the accumulated value.
 */
class ValueCollector(
    private val holder: ValueHolder,
    private val collector: FlowCollector<Any?>,
    private val transform: Transformer,
) : FlowCollector<Any?> {
    /**
     * Before the first value, holder.value is not an accumulated value, so it must not be folded.
     */
    private var started = false

    override suspend fun emit(value: Any?) {
        holder.value = if (started) transform.transform(holder.value, value) else value
        started = true
        collector.emit(holder.value)
    }
}
