/*
 * One suspending fold step; an implementation may suspend while it combines the two values.
 */
package com.lanrivio.base.billing

/**
 * Folds the next value of a flow into the value accumulated so far and gives the new one.
 */
interface Transformer {
    suspend fun transform(accumulator: Any?, value: Any?): Any?
}
