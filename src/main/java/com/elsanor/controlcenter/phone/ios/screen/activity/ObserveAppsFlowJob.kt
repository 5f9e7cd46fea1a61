/*
 * Runs AdsReloadCoroutine for every NetworkWaiter emission, cancelling any run still active when a
 * newer value arrives.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import com.elsanor.controlcenter.phone.ios.util.NetworkWaiter
import kotlinx.coroutines.flow.collectLatest

suspend fun BasesActivity.observeAppsFlowJob() {
    NetworkWaiter(this).collectLatest {
        AdsReloadCoroutine(this@observeAppsFlowJob, null).invoke(it, null)
    }
}
