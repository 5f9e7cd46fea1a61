// Subclasses the standard library's internal continuation base.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package coroutines.blocks

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs block once, with receiver bound as its receiver and this object as the block's
 * continuation; unlike ContextBlockContinuation, it takes no coroutine context.
 */
class BlockContinuation(
    completion: Continuation<Any?>,
    private val receiver: Continuation<*>,
    private val block: suspend Any?.() -> Any?
) : RestrictedContinuationImpl(completion) {

    /**
     * Step counter: 0 before the block starts, 1 after it is launched, and 2 once finished.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this) // returns either the result or kotlin coroutine marker
            }
            // Reached when a suspended block resumes this continuation; its value or exception
            // becomes the final result.
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
