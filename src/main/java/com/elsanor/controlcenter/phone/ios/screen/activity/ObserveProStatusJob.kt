/*
 * Passes each isPro value to ProStateCoroutine; a newer value cancels an unfinished call.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import kotlinx.coroutines.flow.collectLatest

suspend fun MainActivity.observeProStatusJob() {
    isPro.collectLatest(ProStateCoroutine(this, null) as suspend (Boolean) -> Unit)
}
