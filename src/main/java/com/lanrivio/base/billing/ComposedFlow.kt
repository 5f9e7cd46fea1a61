// Some branches reuse coroutines-internal flow helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanrivio.base.billing

import app.calculator.BuildUiStateAction
import app.controlcenter.main.FilterControlsContinuation
import app.util.ValueHolder
import blocks.SuspendBlock
import collectors.TaggedCollector
import handlers.ErrorHandler
import handlers.ValueCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import preferences.CalculatorModeSettings
import preferences.UserPreferences

/**
 * Collects in a way chosen by kind, casting the untyped source and transform to the types that
 * branch expects, so a mismatched pair fails with a cast exception only when collect is called.
 */
class ComposedFlow(
    val kind: Int,
    val source: Any?,
    val transform: Any?
) : Flow<Any?> {

    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) {
        when (kind) {
            // Kinds 0 to 2 differ only in the tag and transform type given to TaggedCollector,
            // which receives every upstream value.
            0 -> {
                val f = TaggedCollector(
                    5,
                    collector,
                    transform as BillingClient
                )
                (source as Flow<Any?>).collect(f)
            }
            1 -> {
                val f = TaggedCollector(
                    6,
                    collector,
                    transform as CalculatorModeSettings
                )
                (source as Flow<Any?>).collect(f)
            }
            2 -> {
                val f = TaggedCollector(
                    7,
                    collector,
                    transform as UserPreferences
                )
                (source as Flow<Any?>).collect(f)
            }
            3 -> {
                // Source here is an emitting block with the collector as receiver; the
                // SafeCollector wrapper, bound to the current coroutine context, routes its
                // emissions through the library's context checks.
                val y: SafeCollector<Any?> = SafeCollector(
                    collector,
                    coroutineContext
                )
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(y)
                } catch (e: Throwable) {
                    // Released on the failure and the success path alike, so the wrapper drops its
                    // intercepted continuation before the exception leaves or the next flow
                    // starts.
                    y.releaseIntercepted()
                    throw e
                }
                // Transform is collected into the raw collector only after the block ends, so its
                // values always follow the block's.
                y.releaseIntercepted()
                (transform as Flow<Any?>).collect(collector)
            }
            4 -> {
                // catchImpl returns the exception thrown upstream, or null on normal completion;
                // exceptions thrown by the downstream collector are rethrown instead.
                val e: Throwable? = (source as Flow<Any?>).catchImpl(
                    collector
                )
                if (e != null) {
                    (transform as ErrorHandler).handle(collector, e)
                }
            }
            5 -> {
                // A new holder starting at null on every collect call keeps state from carrying
                // over between collections.
                val holder = ValueHolder(null)
                val h = ValueCollector(
                    holder,
                    collector,
                    transform as Transformer
                )
                (source as Flow<Any?>).collect(h)
            }
            6 -> {
                val f = TaggedCollector(
                    9,
                    transform as SuspendBlock,
                    collector
                )
                try {
                    (source as Flow<Any?>)
                        .collect(f)
                } catch (ex: AbortFlowException) {
                    // Only an abort owned by this branch's collector f ends collection quietly; an
                    // abort from any other collector is rethrown so it reaches its own owner.
                    if (ex.owner !== f) throw ex
                }
            }
            7 -> {
                val transformBlock =
                    transform as FilterControlsContinuation
                // Runs the CombineFunction with the latest values once every flow in the array has
                // emitted; kind 7 and the fallback differ only in transform type and mode number.
                collector.combineInternal(
                    source as Array<Flow<Any?>>,
                    { null },
                    CombineFunction(
                        null,
                        transformBlock,
                        1
                    )
                )
            }
            else -> {
                // Any other kind, negatives included, lands here.
                val transformBlock =
                    transform as BuildUiStateAction
                collector.combineInternal(
                    source as Array<Flow<Any?>>,
                    { null },
                    CombineFunction(
                        null,
                        transformBlock,
                        2
                    )
                )
            }
        }
    }
}
