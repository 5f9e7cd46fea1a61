/*
 * Runs a Java-style suspend lambda as the step a flow combine operator calls on every new set of
 * latest values, then emits whatever the lambda returns to the collector. It keeps nothing between
 * calls, so one instance can serve every emission, as long as values holds at least three entries
 * for arity 1 and four otherwise.
 */
package com.lanrivio.base.billing

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The step of a combined flow that runs each time any source has a new value: the latest values
 * of all sources go to block, and its result is emitted. Arity 1 combines three sources, arity 2
 * four; block is the Java suspend lambda that takes them (plus its continuation). The
 * continuation argument of the Java caller is carried along but not used.
 */
class CombineFunction(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: Any,
    private val arity: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // The caller's own continuation goes to block. A block that finishes at once returns its
        // value here directly. One that suspends returns COROUTINE_SUSPENDED and later resumes
        // this call with the value.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            if (arity == 1) {
                (block as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>)
                    .invoke(values[0], values[1], values[2], continuation)
            } else {
                (block as Function5<Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>)
                    .invoke(values[0], values[1], values[2], values[3], continuation)
            }
        }
        collector.emit(result)
    }
}
