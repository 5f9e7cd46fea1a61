package com.elsanor.controlcenter.phone.ios.screen.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun splashLaunch(splashActivity: SplashActivity) {
    // collectLatest cancels handling of an older ad state when a newer one arrives.
    splashActivity.adsController.collectLatest { state ->
        splashActivity.handleAdsState(state)
    }
}

/**
 * The block SplashActivity launches in its lifecycle scope; it runs splashLaunch. The completion
 * argument of the launch form is not used.
 */
class SplashLaunchSuspend(
    private val splashActivity: SplashActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        splashLaunch(splashActivity)
    }
}
