package com.elsanor.controlcenter.phone.ios.screen.activity

import kotlinx.coroutines.flow.collectLatest

suspend fun splashLaunch(splashActivity: SplashActivity) {
    // collectLatest cancels handling of an older ad state when a newer one arrives.
    splashActivity.adsController.collectLatest { state ->
        splashActivity.handleAdsState(state)
    }
}
