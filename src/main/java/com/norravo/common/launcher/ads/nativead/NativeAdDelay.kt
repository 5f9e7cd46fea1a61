/*
 * Suspends the calling coroutine for a fixed number of milliseconds.
 */
package com.norravo.common.launcher.ads.nativead

import kotlinx.coroutines.delay

internal class NativeAdDelay(private val delayMillis: Long) {
    suspend fun await() {
        delay(delayMillis)
    }
}
